/*
 * Tests the shop screens and the cashier screens under Robolectric. Each test logs in first, keeps
 * the login answer in a field, and uses call to seed data or read it back from the server under
 * that session's token. Screens that a manager opens are built by next from the exact intent the
 * manager started, so the extras they receive are the ones the app put there. Lists are checked by
 * their laid-out rows after waiting, since they fill only once the server answers.
 */
package com.velnoNor.szqifenqian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.CashierInfo;
import com.velnoNor.szqifenqian.model.Shop;
import com.velnoNor.szqifenqian.ui.activity.ClerkDetailsActivity;
import com.velnoNor.szqifenqian.ui.activity.ClerkManagerActivity;
import com.velnoNor.szqifenqian.ui.activity.StoreDetailsActivity;
import com.velnoNor.szqifenqian.ui.activity.StoreManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9: shops (list, add, edit) and cashiers (tabs, add, edit, delete). */
public class ShopsAndCashiersTest extends AppTestCase {

    /**
     * Each test sets this first; call reads the token from it, so calling before that would fail
     * on null.
     */
    private JSONObject login;

    /**
     * Puts the token pair in front of the given key/value pairs. For example, call("/x", "shopId",
     * "S1") posts token, T, shopId, S1; the array is two longer than the given pairs.
     */
    private JSONObject call(String path, Object... keysAndValues) throws Exception {
        Object[] all = new Object[keysAndValues.length + 2];
        all[0] = "token";
        all[1] = login.getString("token");
        System.arraycopy(keysAndValues, 0, all, 2, keysAndValues.length);
        return post(path, all);
    }

    private String addShop(String name) throws Exception {
        // The contact is fixed and the address comes from the name: "一号店" gives "一号店路1号". The new
        // shopId from the answer is returned for seeding cashiers.
        return call("/shopAdd.do", "shopName", name, "contact", "075512345678", "addr", name + "路1号").getString("shopId");
    }

    private void addCashier(String shopId, String name, String mobile) throws Exception {
        // Seeded cashiers all get refund permission "1" and password 123456.
        call("/addCashier.do", "shopId", shopId, "cashierName", name, "cashierMobile", mobile,
                "refundAuth", "1", "password", "123456");
    }

    private JSONArray cashiers() throws Exception {
        // An empty shopId asks for the cashiers of every shop. The tests read the result by index,
        // in the order the cashiers were added.
        return call("/getCashierList.do", "shopId", "").getJSONArray("cashierInfoList");
    }


    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts the rows laid out in the list, not the adapter items, so the rows are on screen when
     * read.
     */
    private static void waitForRows(final RecyclerView list, final int rows) throws Exception {
        waitFor(rows + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() == rows;
            }
        });
    }

    /** Builds the activity that the given one started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started activities in order. The asserted class name stops a wrong screen from being
        // built silently.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void shopsAreListedAddedAndEdited() throws Exception {
        login = loggedIn("13700000001");
        StoreManagerActivity manager = start(StoreManagerActivity.class);
        waitFor("the no-shop toast", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "您还没有门店信息，请去添加".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        String[][] entered = {{"一号店", "075500000001", "南山路1号"}, {"二号店", "075500000002", "福田路2号"}};
        for (String[] shop : entered) {
            labelled(manager, "添加").performClick();
            StoreDetailsActivity details = next(manager, StoreDetailsActivity.class);
            type(details, R.id.edit_store_name, shop[0]);
            type(details, R.id.edit_store_phone, shop[1]);
            type(details, R.id.edit_store_address, shop[2]);
            // Only the second shop's switch is clicked, so it is saved closed while the first
            // keeps the default of open.
            if (shop[0].equals("二号店")) {
                details.findViewById(R.id.switch_store_state).performClick();
            }
            assertEquals("保存成功", clickForToast(labelled(details, "保存")));
        }

        // A new manager is started so its list is loaded after both saves.
        manager = start(StoreManagerActivity.class);
        RecyclerView list = (RecyclerView) manager.findViewById(R.id.recycler_store_manager);
        waitForRows(list, 2);
        // Rows come in the order the shops were added.
        View open = list.getChildAt(0), closed = list.getChildAt(1);
        assertEquals("一号店", text(open, R.id.store_name));
        assertEquals("南山路1号", text(open, R.id.store_address));
        assertEquals("营业中", text(open, R.id.store_state));
        assertEquals(manager.getResources().getColor(R.color.text_green), ((TextView) open.findViewById(R.id.store_state)).getCurrentTextColor());
        assertEquals("已停业", text(closed, R.id.store_state));
        assertEquals(manager.getResources().getColor(R.color.text_red), ((TextView) closed.findViewById(R.id.store_state)).getCurrentTextColor());

        closed.performClick();
        StoreDetailsActivity edit = next(manager, StoreDetailsActivity.class);
        assertEquals("075500000002", ((TextView) edit.findViewById(R.id.edit_store_phone)).getText().toString());
        // The edit form is filled from the shop: the closed shop shows its switch off.
        assertFalse(((android.widget.Switch) edit.findViewById(R.id.switch_store_state)).isChecked());
        type(edit, R.id.edit_store_address, "福田路8号");
        assertEquals("保存成功", clickForToast(labelled(edit, "保存")));
        // Index 1 is the second shop. Status "0" shows that saving an edit kept the closed state.
        JSONObject saved = call("/queryShopList.do").getJSONArray("list").getJSONObject(1);
        assertEquals("二号店", saved.getString("shopName"));
        assertEquals("福田路8号", saved.getString("addr"));
        assertEquals("0", saved.getString("status"));
    }

    @Test
    public void theShopListSaysWhenItCannotLoadAndLoadsAgainOnReturn() throws Exception {
        login = loggedIn("13700000006");
        addShop("一号店");
        offline();
        ActivityController<StoreManagerActivity> manager = Robolectric.buildActivity(StoreManagerActivity.class).setup();
        waitFor("the network toast", () -> "加载失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        online();
        manager.pause().stop().restart().start().resume();
        RecyclerView list = (RecyclerView) manager.get().findViewById(R.id.recycler_store_manager);
        // Checked through the adapter's item count rather than laid-out rows.
        waitFor("the shop", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aShopWithAnEmptyFieldIsNotSent() throws Exception {
        login = loggedIn("13700000002");
        StoreDetailsActivity add = start(StoreDetailsActivity.class);
        View save = labelled(add, "保存");
        assertEquals("门店名称不能为空", clickForToast(save));
        type(add, R.id.edit_store_name, "一号店");
        assertEquals("门店电话不能为空", clickForToast(save));
        type(add, R.id.edit_store_phone, "075500000001");
        assertEquals("门店地址不能为空", clickForToast(save));
        assertEquals("FAIL", call("/queryShopList.do").getString("returnCode"));

        addShop("一号店");
        // The first stored shop, turned into the app's Shop model, is passed as the "shop" extra
        // so the screen opens for editing.
        Shop shop = call("/queryShopList.do").getJSONArray("list").getJSONObject(0).toJavaObject(Shop.class);
        StoreDetailsActivity edit = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(add, StoreDetailsActivity.class).putExtra("shop", shop)).setup().get();
        type(edit, R.id.edit_store_name, "");
        assertEquals("门店名称不能为空", clickForToast(labelled(edit, "保存")));
        // The refused edit left the stored name unchanged.
        assertEquals("一号店", call("/queryShopList.do").getJSONArray("list").getJSONObject(0).getString("shopName"));
    }

    @Test
    public void cashiersAreAddedEditedAndDeleted() throws Exception {
        login = loggedIn("13700000003");
        final String first = addShop("一号店"), second = addShop("二号店");
        addCashier(first, "张三", "13600000001");
        ActivityController<ClerkManagerActivity> controller = Robolectric.buildActivity(ClerkManagerActivity.class).setup();
        ClerkManagerActivity manager = controller.get();
        RecyclerView list = (RecyclerView) manager.findViewById(R.id.clerk_recycler);
        waitForRows(list, 1);

        labelled(manager, "添加").performClick();
        ClerkDetailsActivity add = next(manager, ClerkDetailsActivity.class);
        final Spinner shops = (Spinner) add.findViewById(R.id.spinner_clerk_store);
        // The spinner fills only after the shop list arrives, so selecting before it holds both
        // shops could pick nothing.
        waitFor("the shops", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shops.getCount() == 2;
            }
        });
        // Position 1 is the second shop, as the spinner lists shops in the order they were added.
        shops.setSelection(1);
        type(add, R.id.edit_clerk_name, "李四");
        type(add, R.id.edit_clerk_phone, "13600000002");
        type(add, R.id.edit_clerk_pswd, "654321");
        // The refund switch starts on, so one click saves refundAuth as "0".
        add.findViewById(R.id.switch_clerk_refund).performClick();
        assertEquals("保存成功", clickForToast(labelled(add, "保存")));
        assertTrue(add.isFinishing());
        JSONObject added = cashiers().getJSONObject(1);
        assertEquals(second, added.getString("shopId"));
        assertEquals("0", added.getString("refundAuth"));

        // Returning to the manager through the lifecycle makes it load the list again, which then
        // shows the added cashier.
        controller.pause().stop().restart().resume();
        waitForRows(list, 2);
        View row = list.getChildAt(1);
        assertEquals("李四", text(row, R.id.clerk_name));
        assertEquals("13600000002", text(row, R.id.clerk_phone));
        assertEquals("二号店", text(row, R.id.clerk_store));

        row.performClick();
        // The edit screen must preselect the cashier's own shop once the shops load, so the wait
        // covers both the count and the selected position.
        ClerkDetailsActivity edit = next(manager, ClerkDetailsActivity.class);
        final Spinner editShops = (Spinner) edit.findViewById(R.id.spinner_clerk_store);
        waitFor("the cashier's shop", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return editShops.getCount() == 2 && editShops.getSelectedItemPosition() == 1;
            }
        });
        // Name and phone are locked when editing; only the shop and the other fields can change.
        assertFalse(edit.findViewById(R.id.edit_clerk_name).isEnabled());
        assertFalse(edit.findViewById(R.id.edit_clerk_phone).isEnabled());
        editShops.setSelection(0);
        assertEquals("保存成功", clickForToast(labelled(edit, "保存")));
        JSONObject edited = cashiers().getJSONObject(1);
        // The shop moved to the first one while the name stayed the same.
        assertEquals(first, edited.getString("shopId"));
        assertEquals("李四", edited.getString("cashierName"));

        // Row 0 is the seeded cashier 张三; after the delete only 李四 is left.
        list.getChildAt(0).performClick();
        ClerkDetailsActivity delete = next(manager, ClerkDetailsActivity.class);
        assertEquals("删除成功", clickForToast(delete.findViewById(R.id.iamge_clerk_delete)));
        assertTrue(delete.isFinishing());
        assertEquals(1, cashiers().size());
        assertEquals("李四", cashiers().getJSONObject(0).getString("cashierName"));
    }

    @Test
    public void theShopTabsFilterTheCashiers() throws Exception {
        login = loggedIn("13700000004");
        String first = addShop("一号店"), second = addShop("二号店");
        addCashier(first, "张三", "13600000001");
        addCashier(second, "李四", "13600000002");
        addCashier(first, "王五", "13600000003");
        ClerkManagerActivity manager = start(ClerkManagerActivity.class);
        RecyclerView list = (RecyclerView) manager.findViewById(R.id.clerk_recycler);
        waitForRows(list, 3);
        // The tab views are the children of the first child of the scroll layout.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) manager.findViewById(R.id.tabScrollLayout)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("全部门店", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("二号店", ((TextView) tabs.getChildAt(2)).getText().toString());
        // In the all-shops view, row 1 is 李四, the only cashier of 二号店.
        assertEquals("二号店", text(list.getChildAt(1), R.id.clerk_store));

        tabs.getChildAt(2).performClick();
        waitForRows(list, 1);
        assertEquals("李四", text(list.getChildAt(0), R.id.clerk_name));
        labelled(manager, "添加").performClick();
        // With a shop tab selected, the add button passes that shop's id as the storeId extra.
        assertEquals(second, shadowOf(manager).getNextStartedActivity().getStringExtra("storeId"));

        tabs.getChildAt(1).performClick();
        waitForRows(list, 2);
        // The first shop's filter keeps its two cashiers in the order they were added, so 王五 comes
        // second.
        assertEquals("王五", text(list.getChildAt(1), R.id.clerk_name));
        assertEquals("一号店", text(list.getChildAt(1), R.id.clerk_store));

        tabs.getChildAt(0).performClick();
        waitForRows(list, 3);
    }

    @Test
    public void theCashierScreenChecksWhatIsEntered() throws Exception {
        login = loggedIn("13700000005");
        addShop("一号店");
        ClerkDetailsActivity add = Robolectric.buildActivity(ClerkDetailsActivity.class,
                new Intent().putExtra("storeId", "")).setup().get();
        View save = labelled(add, "保存");
        assertEquals("请输入昵称", clickForToast(save));
        type(add, R.id.edit_clerk_name, "张三");
        assertEquals("请输入手机号", clickForToast(save));
        // Ten digits, and starting with 12, so it is not taken as a mobile number.
        type(add, R.id.edit_clerk_phone, "1260000000");
        assertEquals("请输入正确的手机号", clickForToast(save));
        type(add, R.id.edit_clerk_phone, "13600000001");
        assertEquals("请设置6位数字密码", clickForToast(save));
        type(add, R.id.edit_clerk_pswd, "12345");
        assertEquals("请设置6位数字密码", clickForToast(save));
        assertEquals(0, cashiers().size());
        assertFalse(add.isFinishing());

        addCashier(call("/queryShopList.do").getJSONArray("list").getJSONObject(0).getString("shopId"), "张三", "13600000001");
        CashierInfo cashier = cashiers().getJSONObject(0).toJavaObject(CashierInfo.class);
        // Passing the stored cashier as the "cashierInfo" extra opens the screen for editing. A
        // three-digit password is refused there too, and the screen stays open.
        ClerkDetailsActivity edit = Robolectric.buildActivity(ClerkDetailsActivity.class,
                new Intent().putExtra("cashierInfo", cashier)).setup().get();
        type(edit, R.id.edit_clerk_pswd, "123");
        assertEquals("请设置6位数字密码", clickForToast(labelled(edit, "保存")));
        assertFalse(edit.isFinishing());
    }
}
