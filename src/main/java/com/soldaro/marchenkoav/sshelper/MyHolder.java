package com.soldaro.marchenkoav.sshelper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

//Holder
public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnCreateContextMenuListener {

    //Creating variables

    ImageView img;
    TextView nametxt,ipTxt,statusTxt;
    Context c;
    private String edit;
    private String delete;

    //Переменная для методов
    ItemClickListener itemClickListener;
    LongClickListener longClickListener;


    public MyHolder(View itemView) {

        super(itemView);

        //initializing the variables
        nametxt= itemView.findViewById(R.id.nameTxt);
        ipTxt = itemView.findViewById(R.id.posTxt);
        img = itemView.findViewById(R.id.playerImage);
        statusTxt = itemView.findViewById(R.id.status);

        //Метод для реализации общего нажатия на RC
        itemView.setOnClickListener(this);

        //Метод для реализации долгого нажатия на RC
        itemView.setOnLongClickListener(this);

        itemView.setOnCreateContextMenuListener(this);
    }

    //Creating onClick method of ViewHolder class
    @Override
    public void onClick(View v) {
        //Calling the onClick method of ItemClickListner interface
        itemClickListener.onItemClick(v,getLayoutPosition());
        //перенаправление установки слушателя кликов на запись в адаптере
        // тоесть через адаптер!
    }

    public void setItemClickListener(ItemClickListener ic){
        //создаем метод setItemClickListener

        //нициализируем, ранее созданную, переменную
        this.itemClickListener = ic;
        //Мы используем интерфейс и переопределам
        // метод в адаптере, но не пишем в коде
        // Заменяем код на наш метод, ранее созданный
    }
    
    public void setLongClickListener(LongClickListener lc){
        this.longClickListener=lc;
    }
    
    //Создаем метод onLongClick
    @Override
    public boolean onLongClick(View v) {  //метод OnLongClick
        
        longClickListener.onItemLongClick(getLayoutPosition());
        return false;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(0, 0, 0, R.string.edit);
        menu.add(0, 1, 0, R.string.delete);
    }

}
