#!/usr/bin/env bash
# Run by Maven (generate-sources) with the build folder as $1.
# Maven puts no AAR on a class path: unpack each AAR that copy-dependencies left in aar/main and
# aar/test, put its jars' classes into classes/ or test-classes/, and let aapt make R and the
# resource apk from the app's res/ and every main AAR's res/.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)

unpack() { # $1: folder of .aar files, $2: where their classes go
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && (cd "$2" && jar xf "$jar")
        done
        rm -rf "$2/META-INF"
    done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

res=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aar/main/*/; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.apk"
