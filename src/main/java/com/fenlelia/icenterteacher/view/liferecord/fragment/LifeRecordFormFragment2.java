/*
 * Fills and reads the daily record form. Text fields and radio groups are driven by two pairs of
 * parallel arrays, so loading and saving walk the same keys in the same order.
 * reqLifeRecordCoreInfo2Result turns the server's info object into a JsonObject and copies each
 * key into its view, and form() builds a JsonObject back from the views. Water and milk entries
 * live in two lists that back their RecyclerView adapters, and drinkWater() and drinkMilk() hand
 * them on as JSON strings.
 */
package com.fenlelia.icenterteacher.view.liferecord.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.liferecord.DrinkArrBean;
import com.fenlelia.icenterteacher.bean.liferecord.LifeRecordInfoBean2;
import com.fenlelia.icenterteacher.view.liferecord.adapter.DrinkAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily form (宝宝日常): toilet, sleep, outdoor time, the five meals, what the pupil drank and
 * a comment.
 */
public class LifeRecordFormFragment2 extends LifeRecordFormBaseFragment {

    /**
     * TEXT_KEYS[i] is the JSON key for the EditText TEXT_IDS[i]. Both arrays must keep the same
     * length and order, or a value lands in the wrong field.
     */
    private static final String[] TEXT_KEYS = {"wc_shit", "wc_pee", "sleep_time", "outdoor_duration", "comment"};
    private static final int[] TEXT_IDS = {R.id.edt_wc_shit, R.id.edt_wc_pee, R.id.edt_sleep_time, R.id.edt_outdoor_duration, R.id.edt_comment};
    /**
     * Radio groups use the same pairing: CHOICE_KEYS[i] stores the 1-based position of the checked
     * button in CHOICE_IDS[i], and 0 means none is checked.
     */
    private static final String[] CHOICE_KEYS = {"wc_rash", "wc_diapers", "sleep_quality", "sleep_temperature", "meal_1", "meal_2", "meal_3", "meal_4", "meal_5"};
    private static final int[] CHOICE_IDS = {R.id.rg_wc_rash, R.id.rg_wc_diapers, R.id.rg_sleep_quality, R.id.rg_sleep_temperature,
            R.id.rg_meal_1, R.id.rg_meal_2, R.id.rg_meal_3, R.id.rg_meal_4, R.id.rg_meal_5};

    /**
     * These lists back the two drink adapters. They are only cleared and refilled, never replaced,
     * because the adapters were built with these same instances.
     */
    private final List<DrinkArrBean> waters = new ArrayList<>(), milks = new ArrayList<>();
    private DrinkAdapter waterAdapter, milkAdapter;

    public static LifeRecordFormFragment2 getInstance(String record_id, String student_id, int status) {
        return with(new LifeRecordFormFragment2(), record_id, student_id, status);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_record_form2;
    }

    @Override
    protected void initView() {
        View root = getView();
        refreshLayout = root.findViewById(R.id.smartlayout);
        ll_save_send_container = root.findViewById(R.id.ll_save_send_container);
        tv_save_modify = root.findViewById(R.id.tv_save_modify);
        for (int id : new int[]{R.id.tv_save, R.id.tv_send, R.id.tv_save_modify, R.id.tv_add_water, R.id.tv_add_milk}) {
            root.findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // Each list gets its own label string, passed to DrinkAdapter as its key.
        waterAdapter = drinks(R.id.rv_drink_water, waters, "喝水量：");
        milkAdapter = drinks(R.id.rv_drink_milk, milks, "喝奶量：");
        super.initView();
    }

    private DrinkAdapter drinks(int listId, List<DrinkArrBean> data, String key) {
        RecyclerView list = getView().findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list moves with the page around it instead of scrolling
        // on its own.
        list.setNestedScrollingEnabled(false);
        DrinkAdapter adapter = new DrinkAdapter(R.layout.item_drink_record, data, key);
        list.setAdapter(adapter);
        return adapter;
    }

    @Override
    String recordType() {
        return "2";
    }

    @Override
    void load() {
        // The type argument "2" is the same value that recordType() returns.
        presenter.reqLifeRecordCoreInfo2(account(), record_id, "2", student_id);
    }

    @Override
    public void reqLifeRecordCoreInfo2Result(LifeRecordInfoBean2 bean, String result) {
        // loaded() decides whether the reply can be used; when it returns false, nothing on the
        // form changes.
        if (!loaded(bean, result)) return;
        showStatus(bean.getData().getStatus());
        if (bean.getData().getInfo() != null) {
            JsonObject info = gson.toJsonTree(bean.getData().getInfo()).getAsJsonObject();
            for (int i = 0; i < TEXT_KEYS.length; i++) {
                JsonElement v = info.get(TEXT_KEYS[i]);
                ((EditText) getView().findViewById(TEXT_IDS[i])).setText(v == null ? "" : v.getAsString());
            }
            for (int i = 0; i < CHOICE_KEYS.length; i++) {
                RadioGroup group = getView().findViewById(CHOICE_IDS[i]);
                // Example: if info has meal_1 = 3, the third button (child 2) of rg_meal_1 is
                // checked. A missing key gives 0, and 0 or any value above the child count leaves
                // the group unchanged.
                int v = info.has(CHOICE_KEYS[i]) ? info.get(CHOICE_KEYS[i]).getAsInt() : 0;
                if (v > 0 && v <= group.getChildCount()) ((RadioButton) group.getChildAt(v - 1)).setChecked(true);
            }
        }
        // The drink lists are cleared even when the reply has no drinks, so a reload never keeps
        // earlier entries.
        waters.clear();
        milks.clear();
        if (bean.getData().getDrink_water() != null) waters.addAll(bean.getData().getDrink_water());
        if (bean.getData().getDrink_milk() != null) milks.addAll(bean.getData().getDrink_milk());
        waterAdapter.notifyDataSetChanged();
        milkAdapter.notifyDataSetChanged();
    }

    @Override
    Object form() {
        JsonObject info = new JsonObject();
        for (int i = 0; i < TEXT_KEYS.length; i++) {
            info.addProperty(TEXT_KEYS[i], text(getView().findViewById(TEXT_IDS[i])));
        }
        for (int i = 0; i < CHOICE_KEYS.length; i++) {
            RadioGroup group = getView().findViewById(CHOICE_IDS[i]);
            // With nothing checked, getCheckedRadioButtonId() is -1, no child matches,
            // indexOfChild gives -1 and 0 is stored. A checked third button stores 3, which the
            // load loop maps back to child 2.
            info.addProperty(CHOICE_KEYS[i], group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())) + 1);
        }
        return info;
    }

    @Override
    String drinkWater() {
        // An empty list gives null rather than "[]".
        return waters.isEmpty() ? null : gson.toJson(waters);
    }

    @Override
    String drinkMilk() {
        return milks.isEmpty() ? null : gson.toJson(milks);
    }

    @Override
    void onFormClicked(View view) {
        // Any id other than tv_add_water is treated as milk, so only the two add buttons may reach
        // this method.
        boolean water = view.getId() == R.id.tv_add_water;
        DrinkArrBean drink = new DrinkArrBean();
        // Drink type 1 marks water and 2 marks milk; the new entry has no other fields set.
        drink.setDrink_type(water ? 1 : 2);
        (water ? waters : milks).add(drink);
        (water ? waterAdapter : milkAdapter).notifyDataSetChanged();
    }
}
