/*
 * Shows a top-anchored, full-width dialog that lists shops in a three-column grid and reports the
 * shop the user taps. The constructor builds and shows the dialog at once, then queryShopList
 * fetches the list asynchronously. The grid stays empty until a SUCCESS response assigns storeList
 * and refreshes the adapter. Tapping a cell passes its position and shop name to the
 * DialogCheckedClickListener, stores the shop name and id under "ShopName" and "ShopId" through
 * SharePreUtil, and dismisses the dialog. The header reads the same "ShopName" value back, so it
 * shows the shop chosen last time.
 */
package com.velnoNor.szqifenqian.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.QueryShopListRequest;
import com.velnoNor.szqifenqian.model.QueryShopListResponse;
import com.velnoNor.szqifenqian.model.Shop;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.List;

public class StoreDialog {
    private Context mContext;
    private DialogCheckedClickListener clickListener;
    private Dialog dialog;
    private DialogRecyclerAdapter adapter;
    private RecyclerView dialog_recycler;
    /**
     * Each successful response replaces this list whole, and the positions handed to the listener
     * index into it.
     */
    private List<Shop> storeList;


    /**
     * The context must be an Activity, because the window width is read through its WindowManager;
     * any other Context fails the cast below. The request is started last, so the empty grid is
     * already on screen while it is in flight.
     */
    public StoreDialog(Context context, DialogCheckedClickListener listener) {
        mContext = context;
        clickListener = listener;
        //对话框
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_main_store_choice);
        ((TextView) dialog.findViewById(R.id.text_shop)).setText(SharePreUtil.getString(context,"ShopName"));
        dialog_recycler = (RecyclerView) dialog.findViewById(R.id.dialog_recycler);
        // Three shop cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        dialog_recycler.setLayoutManager(gridLayoutManager);
        adapter = new DialogRecyclerAdapter();
        dialog_recycler.setAdapter(adapter);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        //获得窗体的属性
        WindowManager manager = ((Activity) mContext).getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the width to the full display width in pixels, so the dialog spans the screen.
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();
        queryShopList();
    }

    /**
     * Sends the merchant id from AppUtil.getCustId and fills the grid from the response. Nothing
     * is retried.
     */
    private void queryShopList() {
        QueryShopListRequest request = new QueryShopListRequest();
        request.setMchId(AppUtil.getCustId(mContext));
        OkHttpsManager.postAsyn(mContext, new OkHttpsManager.ResultCallback<QueryShopListResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only shows a toast, and the dialog stays open with the list it
                // already had.
                ToastUtil.showShort(mContext, "加载失败，请检查网络");
            }

            @Override
            public void onResponse(QueryShopListResponse response) {
                // Any other return code is ignored silently and leaves the grid unchanged.
                if ("SUCCESS".equals(response.getReturnCode())) {
                    storeList = response.getList();
                    // storeList is swapped for the new reference, so a full refresh is needed
                    // rather than item-level updates.
                    adapter.notifyDataSetChanged();
                }
            }
        }, request);
    }

    public interface DialogCheckedClickListener {
        void checkedClickItem(int position, String text);
    }

    private class DialogRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_recycler_store, parent,
                    false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // storeList is non-null here, because getItemCount returns 0 until a successful
            // response sets it.
            holder.textView.setText(storeList.get(position).getShopName());
            // Each tap reports and saves the shop at this binding's position, then closes the
            // dialog.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.checkedClickItem(position, storeList.get(position).getShopName());
                    // These values are saved after the listener has run, so a listener that reads
                    // them still sees the previous selection.
                    SharePreUtil.saveString(mContext,"ShopName",storeList.get(position).getShopName());
                    SharePreUtil.saveString(mContext,"ShopId",storeList.get(position).getShopId());
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 before the first successful load, so no row is bound while storeList is
            // null.
            return storeList == null ? 0 : storeList.size();
        }
    }

    /**
     * Finds the name TextView once, when the holder is created, so binding does not search the row
     * again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_stort_name);
        }
    }
}
