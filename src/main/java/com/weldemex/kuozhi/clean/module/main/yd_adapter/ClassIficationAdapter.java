/*
 * Shows a list of classification groups, each row a title above a flex-wrapped grid of that
 * group's values built by ClassIficationItemAdapter. A tap in any nested grid clears the select
 * flag on every value of every group and marks the tapped value as selected. It then saves that
 * value's id, name, new id and new name through SPUtils and passes the same four strings to the
 * registered BaseOnClickListener. The item adapter reads the saved id back when binding, so the
 * saved id and the in-memory flags together decide which chip is highlighted.
 */
package com.weldemex.kuozhi.clean.module.main.yd_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.ClassificationBean;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import utils.SPUtils;

public class ClassIficationAdapter extends RecyclerView.Adapter<ClassIficationAdapter.ViewHolder> {

    /**
     * The nested adapters receive these same value list objects rather than copies, so flag
     * changes made here appear in them on their next bind.
     */
    private List<ClassificationBean> classificationBeanList;
    private Context context;
    private BaseOnClickListener mListener;

    public ClassIficationAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<ClassificationBean> data){
        this.classificationBeanList = data;
        // Rebinds every group row, which also builds fresh nested adapters for each row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ification,null));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.tvTitle.setText(classificationBeanList.get(position).getName());
        List<ClassificationBean.ValBean>  valBeans = classificationBeanList.get(position).getVal();

        // A new nested adapter and layout manager are created on every bind, so the click callback
        // below captures this row's position.
        ClassIficationItemAdapter itemAdapter = new ClassIficationItemAdapter(context);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        holder.recyclerView.setLayoutManager(flexboxLayoutManager);
        holder.recyclerView.setAdapter(itemAdapter);

        // A group with a null value list keeps an empty grid, because the nested count is zero for
        // a null list.
        if (valBeans != null){
            itemAdapter.setDataList(valBeans);
        }
        itemAdapter.setListener(new ClassIficationItemAdapter.BaseOnClickListener() {
            @Override
            public void onItemClick(List<ClassificationBean.ValBean> valBeans,int chidPosition) {

                // Every group is cleared, not only this one, so that only the tapped value stays
                // flagged across the whole list.
                for (int i = 0; i < classificationBeanList.size(); i++) {
                    List<ClassificationBean.ValBean> beans = classificationBeanList.get(i).getVal();
                    if (beans != null) {
                        for (ClassificationBean.ValBean bean : beans) {
                            bean.setSelect(false);
                        }
                    }
                }
                // Rebinds all rows so every nested grid is redrawn with the cleared flags.
                notifyDataSetChanged();

                // Because the loop above has just cleared every flag, this toggle always ends with
                // the tapped value selected; for example, tapping an already highlighted chip
                // leaves it highlighted.
                classificationBeanList.get(position).getVal().get(chidPosition).setSelect(!classificationBeanList.get(position).getVal().get(chidPosition).isSelect());
                itemAdapter.notifyItemChanged(chidPosition);
                String id = classificationBeanList.get(position).getVal().get(chidPosition).getId();
                String name = classificationBeanList.get(position).getVal().get(chidPosition).getName();
                String newId = classificationBeanList.get(position).getVal().get(chidPosition).getNew_id();
                String newName = classificationBeanList.get(position).getVal().get(chidPosition).getNew_name();
                // The nested adapter compares this stored id with each value's id when binding,
                // which keeps this chip highlighted on later binds.
                SPUtils.getInstance().put("sp_key_ification_id",id);
                SPUtils.getInstance().put("sp_key_ification_name",name);
                SPUtils.getInstance().put("sp_key_ification_new_id",newId);
                SPUtils.getInstance().put("sp_key_ification_new_name",newName);
                //通知fragmeng  处理数据
                if (mListener != null){
                    // Runs after the values are stored, so the listener receives the same four
                    // strings that were just saved.
                    mListener.onGetData(id,name,newId,newName);

                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return classificationBeanList != null && classificationBeanList.size() != 0 ? classificationBeanList.size() : 0;
    }

    /**
     * The method has a default body, so a listener may leave it unimplemented; its four values
     * come from the tapped value.
     */
    public interface BaseOnClickListener{
        default void onGetData(String id,String name,String newId,String newName){}
    }

    public void setListener(BaseOnClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        RecyclerView recyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);

        }
    }
}
