/*
 * Shows either course or classroom entries in one list, switching on the listType string passed in
 * with the data. Each setter stores its list and the type and then rebinds, so the most recent
 * setter call decides which list is shown; the other list is kept but ignored. Binding fills the
 * title, learner count and price, loads the cover through GlideApp, and uses a different price
 * colour for each type. A click reports the row index and the current type to the listener, so the
 * caller can look the entry up in the matching list.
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
import com.weldemex.kuozhi.clean.module.main.yd_bean.MoreBean;
import com.weldemex.kuozhi.clean.module.main.yd_bean.MoreClassroomBean;
import com.weldemex.kuozhi.clean.utils.Constants;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import utils.GlideApp;

public class FindMoreDataAdapter extends RecyclerView.Adapter<FindMoreDataAdapter.ViewHolder> {
    public static final String LIST_TYPE_COURSE = "course";
    public static final String LIST_TYPE_CLASSROOM = "classroom";
    /**
     * Any value other than the two constants, including null, gives zero rows, so nothing is
     * bound.
     */
    private String listType;

    private List<MoreBean.DataBean> beanList;
    private List<MoreClassroomBean.DataBean> classroomBeanList;

    private Context mContext;
    private BaseOnClickListener mListener;

    public FindMoreDataAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Course entries get their price from getMaxCoursePrice, while classroom entries use getPrice.
     */
    public void setCourseDataList(List<MoreBean.DataBean> data,String listType){
        this.beanList = data;
        this.listType = listType;
        notifyDataSetChanged();
    }

    public void setClassroomDataList(List<MoreClassroomBean.DataBean> data,String listType){
        this.classroomBeanList = data;
        this.listType = listType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take layout params from
        // the RecyclerView without being added to it twice.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (TextUtils.equals(listType,LIST_TYPE_COURSE)){
            //课程
            holder.tvTitle.setText(beanList.get(position).getTitle());
            holder.tvStudentNum.setText(String.format("%s人在学", beanList.get(position).getStudentNum()));
            // Only the exact text "0.00" shows the free label; for example, "0" or "0.0" still
            // gets the currency prefix and the number.
            if (TextUtils.equals("0.00",beanList.get(position).getMaxCoursePrice())){
                holder.tvPrice.setText("免费");
            }else {
                holder.tvPrice.setText(String.format("¥ %s",beanList.get(position).getMaxCoursePrice()));
            }
            holder.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_F96852));
            // Loads the cover's middle image, using the shared classroom image options, into the
            // rounded view; the cover object must be non-null here.
            GlideApp.with(mContext).load(beanList.get(position).getCover().getMiddle())
                    .apply(Constants.IMAGE_CLASSROOM_OPTION)
                    .into(holder.imageView);
        }else if (TextUtils.equals(listType,LIST_TYPE_CLASSROOM)){
            //班级数据
           holder.tvTitle.setText(classroomBeanList.get(position).getTitle());
            holder.tvStudentNum.setText(String.format("%s人在学", classroomBeanList.get(position).getStudentNum()));
            if (TextUtils.equals("0.00",classroomBeanList.get(position).getPrice())){
                holder.tvPrice.setText("免费");
            }else {
                holder.tvPrice.setText(String.format("¥ %s",classroomBeanList.get(position).getPrice()));
            }
            // Identical to the course branch except for the price source and the price colour.
            holder.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_5C7CFF));
            GlideApp.with(mContext).load(classroomBeanList.get(position).getCover().getMiddle())
                    .apply(Constants.IMAGE_CLASSROOM_OPTION)
                    .into(holder.imageView);
        }

        // The listener receives the bind-time position and the type rather than the entry itself,
        // so it must index whichever list matches listType.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null){
                mListener.onItemClick(position,listType);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the active type, so switching type through a setter changes the row
        // count without clearing the other list.
        if (TextUtils.equals(listType,LIST_TYPE_COURSE)){
            //课程数据
            return beanList != null && beanList.size() != 0 ? beanList.size() : 0;
        }else if (TextUtils.equals(listType,LIST_TYPE_CLASSROOM)){
            //班级数据
            return classroomBeanList != null && classroomBeanList.size() != 0 ? classroomBeanList.size() : 0;

        }else {
            return 0;
        }



    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;
        TextView tvTitle, tvStudentNum, tvPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_pic);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvStudentNum = itemView.findViewById(R.id.tv_student_num);

        }
    }

    /**
     * The method has a default body, so implementing it is optional.
     */
    public interface BaseOnClickListener {
        default void onItemClick(int position,String listType) {
        }
    }

    public void setListener(BaseOnClickListener listener) {
        mListener = listener;
    }
}
