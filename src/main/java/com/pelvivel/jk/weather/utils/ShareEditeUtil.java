/*
 * Shows a bottom dialog where the user types or picks a common phrase and confirms it to a
 * SureOnClickListener. showDialog inflates the layout, places the window and binds PhraseAdapter
 * to the shared datas list. Tapping a row marks it chosen, unmarks the previous pick and copies
 * its text into the input. Confirming passes the input's current text, edited or not, to the
 * listener and closes the dialog.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.model.ShareTextBean;

import java.util.List;

public class ShareEditeUtil {
    public Dialog chooseDialog;
    /**
     * Tracks the selected phrase so that only one item gets its choose flag set through this
     * dialog.
     */
    public ShareTextBean curBean;
    public EditText input;
    public TextView sure;
    public ListView listView;
    /**
     * Static and overwritten by each constructor, so every instance uses the latest context, and
     * that context stays referenced afterwards.
     */
    public static Context mContext;

    public List<ShareTextBean> datas;
    public SureOnClickListener listener;

    public ShareEditeUtil(Context context, List<ShareTextBean> datas, SureOnClickListener listener) {
        mContext = context;
        this.datas = datas;
        this.listener = listener;
    }

    private View ShowView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_dialog, null);
        sure = contentView.findViewById(R.id.tv_sure);
        listView = contentView.findViewById(R.id.listView);
        input = contentView.findViewById(R.id.et_input);
        // With an empty list the list view is hidden, leaving only the input.
        if (datas.size() == 0) {
            listView.setVisibility(View.GONE);
        }

        return contentView;
    }

    public void showDialog() {
        // Each call builds a new Dialog and rebinds the view fields, replacing the views from any
        // earlier call.
        chooseDialog = new Dialog(mContext, R.style.dialog_style);
        chooseDialog.setContentView(ShowView(mContext));
        Window window = chooseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.dialogWindowAnim);
        //设置对话框大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        chooseDialog.setCanceledOnTouchOutside(true);

        sure.setOnClickListener(v -> {
            // The listener is optional. With a null listener the button still closes the dialog.
            if (listener != null) {
                listener.onClick(input.getText().toString());
            }
            chooseDialog.dismiss();
        });


        PhraseAdapter adapter = new PhraseAdapter();
        listView.setAdapter(adapter);

        // 选中常用语并填入输入框
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Clearing the previous flag first keeps a single check mark. For example, choosing
            // row 2 after row 0 sets row 0 false and row 2 true, fills the input with row 2's
            // text, and notifyDataSetChanged redraws both rows.
            if (curBean != null) {
                curBean.setChoose(false);
            }
            curBean = datas.get(position);
            curBean.setChoose(true);
            input.setText(curBean.getText());
            adapter.notifyDataSetChanged();
        });
        chooseDialog.show();
    }

    public interface SureOnClickListener {
        void onClick(String text);
    }

    public class PhraseAdapter extends BaseAdapter {

        public PhraseAdapter() {
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShareTextBean bean = datas.get(position);
            PhraseViewHolder holder;
            // Rows are recycled: a new row stores a PhraseViewHolder in its tag, and a reused row
            // reads the holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.common_phrases_item, parent, false);
                holder = new PhraseViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (PhraseViewHolder) convertView.getTag();
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the text stays aligned whether
            // or not the row is chosen.
            if (bean.isChoose()) {
                holder.chooseIcon.setVisibility(View.VISIBLE);
            } else {
                holder.chooseIcon.setVisibility(View.INVISIBLE);
            }
            holder.text.setText(bean.getText());
            return convertView;
        }

        class PhraseViewHolder {
            public TextView text;
            public ImageView chooseIcon;

            public PhraseViewHolder(View itemView) {
                text = itemView.findViewById(R.id.tv_text);
                chooseIcon = itemView.findViewById(R.id.iv_choose);
            }
        }
    }
}
