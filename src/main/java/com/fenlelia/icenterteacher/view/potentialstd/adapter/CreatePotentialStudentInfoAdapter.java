/*
 * Renders the create-potential-student form as a list in which each item's type picks one of seven
 * layouts: plain text input, a male/female checkbox pair, date, option, age and area pickers, and
 * a remark input. Picker rows only show the item's display value and report taps through child
 * click listeners, leaving the picking to the host. Text inputs send every edit to the host
 * through SaveEditTextListener, keyed by the row position. The sex checkboxes write directly into
 * the item's value and into the shared SEX_OPTION_ID.
 */
package com.fenlelia.icenterteacher.view.potentialstd.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.bean.potentialstd.CreatePotentialStdFormBean;
import com.fenlelia.icenterteacher.weight.ScrollTouchEditText;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class CreatePotentialStudentInfoAdapter extends BaseMultiItemQuickAdapter<CreatePotentialStdFormBean.Data.Info, BaseViewHolder> {

    /**
     * This is the same list the base adapter holds; it is used to find the last row and to write
     * sex values by position.
     */
    List<CreatePotentialStdFormBean.Data.Info> infoList ;
    // 性别值 0未选 1男 2女
    public static String SEX_OPTION_ID = "0" ;
    public static final int ITEM_TYPE_SIMPLE_TEXT = 1 ;
    public static final int ITEM_TYPE_CHECKBOX = 2 ;
    public static final int ITEM_TYPE_SELECT_DATE = 3 ;
    public static final int ITEM_TYPE_SELECT_OPTION = 4 ;
    public static final int ITEM_TYPE_INPUT_TEXT = 5 ;
    public static final int ITEM_TYPE_SELECT_AGE = 6 ;
    public static final int ITEM_TYPE_SELECT_AREA = 7 ;
    public HashMap<Integer, String> textMap = new HashMap<>();

    public CreatePotentialStudentInfoAdapter(List<CreatePotentialStdFormBean.Data.Info> data) {
        super(data);
        addItemType(ITEM_TYPE_SIMPLE_TEXT, R.layout.item_create_potential_std_form_info1);
        addItemType(ITEM_TYPE_CHECKBOX, R.layout.item_create_potential_std_form_info2);
        addItemType(ITEM_TYPE_SELECT_DATE, R.layout.item_create_potential_std_form_info3);
        addItemType(ITEM_TYPE_SELECT_OPTION, R.layout.item_create_potential_std_form_info4);
        addItemType(ITEM_TYPE_INPUT_TEXT, R.layout.item_create_potential_std_form_info5);
        addItemType(ITEM_TYPE_SELECT_AGE, R.layout.item_create_potential_std_form_info6);
        addItemType(ITEM_TYPE_SELECT_AREA, R.layout.item_create_potential_std_form_info7);

        infoList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreatePotentialStdFormBean.Data.Info item) {
        // The position is captured once and becomes the tag and the index used by the listeners
        // below, which keep it even if the row later moves.
        final int position = helper.getAdapterPosition() ;
        helper.setText(R.id.tv_form_title, "" + item.getTitle()) ;
        // The divider is hidden on the last row only: with five items, position 4 gets no line.
        helper.setVisible(R.id.view_line, position != infoList.size() - 1) ;
        helper.setVisible(R.id.tv_must_tips, item.getIs_must() != 0) ;
        // Holders are kept out of recycling, so listeners added to a view here are not carried
        // onto another item's row.
        helper.setIsRecyclable(false) ;
        switch (item.getItemType()){
            case ITEM_TYPE_SIMPLE_TEXT:
                helper.addOnClickListener(R.id.edt_content);
                ScrollTouchEditText editText = helper.getView(R.id.edt_content);
                editText.setTag(position);
                // The watcher is attached before setText, so filling in the stored value already
                // reports it to the host once.
                editText.addTextChangedListener(new MyTextChangedListener(helper,editText,textMap));
                editText.setText(TextUtils.isEmpty(item.getShow_value()) ? "" : item.getShow_value());
                // The parent-phone row is matched by its exact title text and gets a phone
                // keyboard; every other row gets plain text.
                if("家长手机号：".equals(item.getTitle())){
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                }else{
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break ;

            case ITEM_TYPE_CHECKBOX:
                final CheckBox cb_man = helper.getView(R.id.cb_man) ;
                final CheckBox cb_woman = helper.getView(R.id.cb_woman) ;
                // getValue must be non-null for this row. The saved state is applied before the
                // listeners are attached, so restoring it does not write back into the item.
                if (infoList.get(position).getValue().equals("1")) {
                    cb_man.setChecked(true);
                } else if (infoList.get(position).getValue().equals("2")) {
                    cb_woman.setChecked(true);
                } else {
                    cb_man.setChecked(false);
                    cb_woman.setChecked(false);
                }
                // Checking one box unchecks the other, whose listener first writes "0" before this
                // one overwrites it. For example, if woman is checked and man is tapped, woman's
                // listener sets "0" and then man's sets "1", so the item ends with "1".
                cb_man.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if(isChecked){
                        cb_woman.setChecked(false) ;
                        SEX_OPTION_ID = "1" ;
                    }else{
                        SEX_OPTION_ID = "0" ;
                    }
                    infoList.get(position).setValue(SEX_OPTION_ID) ;
                });
                cb_woman.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if(isChecked){
                        cb_man.setChecked(false) ;
                        SEX_OPTION_ID = "2" ;
                    }else{
                        SEX_OPTION_ID = "0" ;
                    }
                    infoList.get(position).setValue(SEX_OPTION_ID) ;
                });
                break ;

            case ITEM_TYPE_SELECT_DATE:
                helper.addOnClickListener(R.id.tv_select_date) ;
                helper.setText(R.id.tv_select_date, TextUtils.isEmpty(item.getShow_value()) ? "" : item.getShow_value()) ;
                break ;

            case ITEM_TYPE_SELECT_OPTION:
                helper.addOnClickListener(R.id.tv_select_option) ;
                helper.setText(R.id.tv_select_option, TextUtils.isEmpty(item.getShow_value()) ? "" : item.getShow_value()) ;
                break ;

            case ITEM_TYPE_INPUT_TEXT:
                // The remark is set once here and again after the watcher is attached; the second
                // set is the one that reports the stored value to the host.
                helper.addOnClickListener(R.id.et_input_remark) ;
                helper.setText(R.id.et_input_remark, TextUtils.isEmpty(item.getShow_value()) ? "" : item.getShow_value()) ;
                ScrollTouchEditText et_input_remark = helper.getView(R.id.et_input_remark);
                et_input_remark.setTag(position);
                et_input_remark.addTextChangedListener(new MyTextChangedListener(helper,et_input_remark,textMap));
                et_input_remark.setText(TextUtils.isEmpty(item.getShow_value()) ? "" : item.getShow_value());
                break ;

            case ITEM_TYPE_SELECT_AGE:
                helper.addOnClickListener(R.id.tv_select_age) ;
                helper.setText(R.id.tv_select_age, TextUtils.isEmpty(item.getShow_value()) ? "" : item.getShow_value()) ;
                break ;

            case ITEM_TYPE_SELECT_AREA:
                helper.addOnClickListener(R.id.tv_select_area) ;
                helper.setText(R.id.tv_select_area, TextUtils.isEmpty(item.getShow_value()) ? "" : item.getShow_value()) ;
                break ;
        }
    }

    /**
     * Forwards edits of one text row to the host context, using the row position stored in the
     * edited view's tag.
     */
    public class MyTextChangedListener implements TextWatcher{

        public BaseViewHolder holder;
        public HashMap<Integer, String> textMap;
        private ScrollTouchEditText mEditText;

        public MyTextChangedListener(BaseViewHolder holder, ScrollTouchEditText editText, HashMap<Integer, String> textMap){
            this.holder = holder;
            this.textMap = textMap;
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(holder != null){
                if(textMap != null){
                    // The adapter's context must implement SaveEditTextListener, or this cast
                    // throws on the first edit.
                    SaveEditTextListener activity = (SaveEditTextListener) mContext;
                    if(s != null){
                        // The tag holds the position set in convert, so a tag of 3 is reported as
                        // index 3.
                        activity.saveEditTextData(Integer.parseInt(mEditText.getTag().toString().trim()),s.toString());
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host that owns the form; it receives the row index and the full current
     * text after each change.
     */
    public interface SaveEditTextListener{
        void saveEditTextData(int index, String value);
    }
}
