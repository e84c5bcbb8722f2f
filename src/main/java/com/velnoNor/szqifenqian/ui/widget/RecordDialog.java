/*
 * A bottom-sheet filter dialog with three single-choice grids (shop, payment channel, transaction
 * status) and start and end date fields. The constructor builds and shows everything, then starts
 * the shop request. Each grid tap writes the chosen code into a dia_ field, and confirm passes all
 * current fields to the listener and dismisses. The date fields launch a picker activity with
 * request code 123, and the host activity feeds the result back through setDialogDate. The context
 * must be an Activity, and channel and status must be non-null because the constructor calls
 * equals on them.
 */
package com.velnoNor.szqifenqian.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.QueryShopListRequest;
import com.velnoNor.szqifenqian.model.QueryShopListResponse;
import com.velnoNor.szqifenqian.model.Shop;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.activity.DatePickerActivity;
import com.velnoNor.szqifenqian.utils.AppUtil;
import com.velnoNor.szqifenqian.utils.LogUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：对账界面选择器
 */


public class RecordDialog {
    private Context mContext;
    private DialogCheckedListener listener;
    /**
     * Starts from the caller's value and changes when a shop cell is tapped.
     */
    private String dia_shopId;
    /**
     * Null until the loaded shop list matches dia_shopId or the user taps a shop, so confirm can
     * report a null name.
     */
    private String dia_shopName;
    /**
     * Channel code: empty for all channels, "wx" or "alipay"; the constructor overwrites this
     * default with its argument.
     */
    private String dia_channel = "";
    /**
     * Status code: empty for all, or one of "00", "09", "03", "04".
     */
    private String dia_status;
    /**
     * The start and end dates are sent to the picker and change only through setDialogDate.
     */
    private String dia_startDate;
    private String dia_endDate;

    private TextView text_dialog_start;
    private TextView text_dialog_end;
    private TextView text_dialog_reset;         //重置
    private TextView text_dialog_determine;      //确定
    private Dialog dialog;
    private GridView dialog_gridView1;
    private GridView dialog_gridView2;
    private GridView dialog_gridView3;

    private RadioGridAdapter adapter;
    /**
     * Empty until the shop request succeeds, and shop taps index into it by grid position, so the
     * name array given to the adapter must keep this list's order.
     */
    private List<Shop> shopList = new ArrayList<>();

    public RecordDialog(final Context context, DialogCheckedListener listener, String shopId, String channel, String status, String startDate, String endDate) {
        this.mContext = context;
        this.listener = listener;
        this.dia_shopId = shopId;
        this.dia_channel = channel;
        this.dia_status = status;
        this.dia_startDate = startDate;
        this.dia_endDate = endDate;

        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_record_selector);

        text_dialog_start = (TextView) dialog.findViewById(R.id.text_dialog_start);
        text_dialog_end = (TextView) dialog.findViewById(R.id.text_dialog_end);
        text_dialog_reset = (TextView) dialog.findViewById(R.id.text_dialog_reset);
        text_dialog_determine = (TextView) dialog.findViewById(R.id.text_dialog_determine);
        dialog_gridView1 = (GridView) dialog.findViewById(R.id.dialog_gridView1);
        dialog_gridView2 = (GridView) dialog.findViewById(R.id.dialog_gridView2);
        dialog_gridView3 = (GridView) dialog.findViewById(R.id.dialog_gridView3);

        //门店名称
        adapter = new RadioGridAdapter(mContext, null, "");
        // The shop grid starts with no cells (null data counts as zero) and no selection until the
        // response fills it.
        dialog_gridView1.setAdapter(adapter);
        adapter.setRadioGridListener(new OnRadioGridListener() {
            @Override
            public void onItemClick(int pos) {
                Shop shop = shopList.get(pos);
                dia_shopId = shop.getShopId();
                dia_shopName = shop.getShopName();
            }
        });

        //渠道类型
        String[] channelTypes = {"全部", "微信支付", "支付宝支付"};
        // The index is kept as text because the adapter compares its selection as a string;
        // "alipay" gives "2", and any other code, including empty, gives "0".
        String channelPosition = "0";
        if (dia_channel.equals("wx")) {
            channelPosition = "1";
        } else if (dia_channel.equals("alipay")) {
            channelPosition = "2";
        }
        RadioGridAdapter adapter2 = new RadioGridAdapter(mContext, channelTypes, channelPosition);
        dialog_gridView2.setAdapter(adapter2);
        adapter2.setRadioGridListener(new OnRadioGridListener() {
            @Override
            public void onItemClick(int pos) {
                // The order must match channelTypes; index 0 yields the empty code meaning all
                // channels.
                String[] channels = {"", "wx", "alipay"};
                dia_channel = channels[pos];
            }
        });

        //状态种类
        String[] statusTypes = {"全部", "成功", "失败", "退款中", "已退款"};
        // Same mapping for status: "", "00", "09", "03", "04" map to indexes 0 to 4, matching
        // statusTypes and statusCodes. Unknown codes select index 0.
        String statusPosition = "0";
        if (dia_status.equals("00")) {
            statusPosition = "1";
        } else if (dia_status.equals("09")) {
            statusPosition = "2";
        } else if (dia_status.equals("03")) {
            statusPosition = "3";
        } else if (dia_status.equals("04")) {
            statusPosition = "4";
        }
        RadioGridAdapter adapter3 = new RadioGridAdapter(mContext, statusTypes, statusPosition);
        dialog_gridView3.setAdapter(adapter3);
        adapter3.setRadioGridListener(new OnRadioGridListener() {
            @Override
            public void onItemClick(int pos) {
                String[] statusCodes = {"", "00", "09", "03", "04"};
                dia_status = statusCodes[pos];
            }
        });

        //获取Dialog布局
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Passing 0 clears any window animation the dialog style might set.
        window.setWindowAnimations(0);
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width in pixels, so the bottom sheet spans edge to edge.
        lp.width = display.getWidth();
        window.setAttributes(lp);
        dialog.show();

        //开始时间
        text_dialog_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date fields open the same picker with the current range; the result goes to
                // the host activity's onActivityResult under code 123, not to this dialog.
                Intent intent = new Intent(mContext, DatePickerActivity.class);
                intent.putExtra("startDate", dia_startDate);
                intent.putExtra("endDate", dia_endDate);
                ((Activity) mContext).startActivityForResult(intent, 123);
            }
        });
        //结束时间
        text_dialog_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DatePickerActivity.class);
                intent.putExtra("startDate", dia_startDate);
                intent.putExtra("endDate", dia_endDate);
                ((Activity) mContext).startActivityForResult(intent, 123);
            }
        });

        //重置
        text_dialog_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 渠道和状态回到"全部"
                dia_channel = "";
                dia_status = "";
                adapter2.setNotifyData(channelTypes, "0");
                adapter3.setNotifyData(statusTypes, "0");
            }
        });
        //确定
        text_dialog_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always reports confirm as true.
                listener.dialogListener(dia_shopId, dia_shopName, dia_channel, dia_status, dia_startDate, dia_endDate, true);
                dialog.dismiss();
            }
        });

        // Started last, so the shop adapter and its listener already exist when the response
        // arrives.
        httpShopList();
    }

    /**
     * Receives the picker result: it stores both dates for the next confirm or picker launch and
     * shows them in the two fields.
     */
    public void setDialogDate(String startDate, String endDate) {
        dia_endDate = endDate;
        dia_startDate = startDate;
        text_dialog_start.setText(startDate);
        text_dialog_end.setText(endDate);
    }


    //查询店铺列表
    private void httpShopList() {
        // Requests shops for the current merchant id. On a SUCCESS return code it replaces
        // shopList and builds the names in the same order. It preselects the last shop whose id
        // equals dia_shopId and fills dia_shopName from it. If no shop matches, the selection
        // stays empty and no cell is highlighted. Other return codes change nothing and show no
        // message; network errors show a toast.
        final QueryShopListRequest request = new QueryShopListRequest();
        request.setMchId(AppUtil.getCustId(mContext));
        OkHttpsManager.ResultCallback<QueryShopListResponse> callback = new OkHttpsManager.ResultCallback<QueryShopListResponse>() {
            @Override
            public void onResponse(QueryShopListResponse response) {
                if ("SUCCESS".equals(response.getReturnCode())) {
                    shopList = response.getList();
                    String[] shopStrs = new String[response.getList().size()];
                    String p = "";

                    for (int i = 0; i < response.getList().size(); i++) {
                        Shop shop = response.getList().get(i);
                        shopStrs[i] = shop.getShopName();

                        LogUtil.d("QueryShopListRequest", "----" + dia_shopId + "------" + shop.getShopId() + "----");

                        // For example, if the third shop matches, p becomes "2" and that cell is
                        // highlighted.
                        if (shop.getShopId().equals(dia_shopId)) {
                            p = i + "";
                            LogUtil.d("QueryShopListRequest", i + "");
                            dia_shopName = shop.getShopName();
                        }
                    }

                    LogUtil.d("QueryShopListRequest", p + "p");

                    adapter.setNotifyData(shopStrs, p);
                }

            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(mContext, "加载失败，请检查网络");
            }
        };

        OkHttpsManager.postAsyn(mContext, callback, request);
    }


    /**
     * A single-choice adapter that stores the selected index as decimal text; an empty or
     * unmatched value highlights nothing. A tap updates the selection, reports the index to the
     * owner's listener and redraws every cell.
     */
    private class RadioGridAdapter extends BaseAdapter {
        private String[] data = new String[]{};
        private String selectionPosition = "";

        private Context context;
        private LayoutInflater inflater;
        private OnRadioGridListener listener = null;

        public RadioGridAdapter(Context context, String[] data, String select) {
            this.data = data;
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.selectionPosition = select;
        }

        public void setNotifyData(String[] data, String select) {
            this.data = data;
            this.selectionPosition = select;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Null data gives an empty grid.
            return data == null ? 0 : data.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_dialog_grid, null);
                holder = new Holder();
                holder.title = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.title.setText(data[position]);
            // Every cell is first reset to the unselected look, because a recycled view may still
            // carry the selected style.
            holder.title.setBackgroundResource(R.drawable.radio_corners_white);
            holder.title.setTextColor(context.getResources().getColor(R.color.text_gray));

            // String comparison, so "2" highlights position 2 and "" matches no position.
            if (selectionPosition.equals("" + position)) {
                holder.title.setBackgroundResource(R.drawable.radio_corners_light_blue);
                holder.title.setTextColor(context.getResources().getColor(R.color.text_blue2));
            }

            // A fresh listener on each bind captures this cell's position; setRadioGridListener
            // must have been called before any tap.
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectionPosition = position + "";
                    listener.onItemClick(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        private class Holder {
            TextView title;
        }

        public void setRadioGridListener(OnRadioGridListener listener) {
            this.listener = listener;
        }
    }

    public interface OnRadioGridListener {
        void onItemClick(int pos);
    }

    /**
     * Receives the full filter state when the user confirms.
     */
    public interface DialogCheckedListener {
        //点击事件
        void dialogListener(String shopId, String shopName, String channel, String status, String startTime, String endTime, boolean confirm);
    }
}
