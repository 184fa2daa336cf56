/*
 * Binds one group's values as tappable chips and forwards each tap to its listener with the list
 * and the tapped index. Highlighting comes from two sources. A value whose id equals the id stored
 * under "sp_key_ification_id" is forced to selected during binding; otherwise each value's own
 * select flag picks the selected or unselected colour and background. This adapter changes no
 * selection on a tap; the owning adapter updates the flags and the stored id, then asks for
 * rebinds.
 */
package com.weldemex.kuozhi.clean.module.main.yd_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.ClassificationBean;

import java.util.List;

import utils.SPUtils;

public class ClassIficationItemAdapter extends RecyclerView.Adapter<ClassIficationItemAdapter.ViewHolder> {
    private static final String TAG = "ClassIficationItemAdapt";
    private Context context;
    /**
     * Held by reference, so flags set on these objects by the parent adapter appear on the next
     * bind.
     */
    private List<ClassificationBean.ValBean> valBeanList;
    private BaseOnClickListener mListener;

    public ClassIficationItemAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<ClassificationBean.ValBean> data) {
        this.valBeanList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ification_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int  position) {
        holder.tvTitle.setText(valBeanList.get(position).getName());

        // The empty check stops an unset stored id from matching a value whose id is also null or
        // empty, since TextUtils.equals treats two nulls as equal.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sp_key_ification_id")) && TextUtils.equals(valBeanList.get(position).getId(), SPUtils.getInstance().getString("sp_key_ification_id"))) {
            // Writing the flag back keeps the matched value selected in the model; the styling set
            // here is then applied again by the branch below.
            valBeanList.get(position).setSelect(true);
                holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_item_select_color));
                holder.tvTitle.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_select_in_item));
        }

        if (valBeanList.get(position).isSelect()){
            holder.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.tv_item_select_color));
            holder.tvTitle.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_select_in_item));

        }else {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.tv_item_unselect_color));
            holder.tvTitle.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_unselect_in_item));

        }
        // The index is the one captured at bind time; the parent uses it to look the value up in
        // its own group list.
        holder.tvTitle.setOnClickListener(view -> {
            if (mListener != null){
                mListener.onItemClick(valBeanList,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list and for an empty list alike.
        return valBeanList != null && valBeanList.size() != 0 ? valBeanList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface BaseOnClickListener {
        default void onItemClick(List<ClassificationBean.ValBean> valBeans, int chidPosition) {
        }
    }

    public void setListener(BaseOnClickListener listener) {
        mListener = listener;
    }
}
