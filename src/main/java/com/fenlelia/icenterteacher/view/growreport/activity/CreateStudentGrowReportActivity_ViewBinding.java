/*
 * Binds the grow-report editing screen's views into the fields of a
 * CreateStudentGrowReportActivity and wires its four clickable rows to that activity's
 * onViewClicked. The constructor looks up each view by id in the given source view, casts it to
 * the field's type and stores it on the target. Clickable views are also kept in private fields so
 * unbind can later detach their listeners. unbind reverses all of this and may be called only
 * once, after which the binding holds no reference to the activity.
 */
package com.fenlelia.icenterteacher.view.growreport.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.weight.ScrollTouchEditText;

public class CreateStudentGrowReportActivity_ViewBinding<T extends CreateStudentGrowReportActivity> implements Unbinder {
    /**
     * The activity being bound; the constructor sets it and unbind resets it to null, which unbind
     * then uses to detect a second call.
     */
    protected T target;
    /**
     * Holds the save row so unbind can remove the listener set on it; the three fields below do
     * the same for the preview, send and hobbies-edit rows.
     */
    private View view2131297348;
    private View view2131297345;
    private View view2131297354;
    private View view2131297324;

    /**
     * Each lookup goes through Butter Knife's required-view helpers, which throw if the layout
     * lacks the id or the view has another type; the quoted text names the field in that error
     * message. Every id must therefore exist in the layout inflated into source.
     */
    public CreateStudentGrowReportActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
        target.tvAgeValue = Utils.findRequiredViewAsType(source, R.id.tv_age_value, "field 'tvAgeValue'", TextView.class);
        target.tvBirthdayValue = Utils.findRequiredViewAsType(source, R.id.tv_birthday_value, "field 'tvBirthdayValue'", TextView.class);
        target.tvConstellationValue = Utils.findRequiredViewAsType(source, R.id.tv_constellation_value, "field 'tvConstellationValue'", TextView.class);
        target.tvZodiacValue = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_value, "field 'tvZodiacValue'", TextView.class);
        target.tvHeightValue = Utils.findRequiredViewAsType(source, R.id.tv_height_value, "field 'tvHeightValue'", TextView.class);
        target.tvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeightValue'", TextView.class);
        target.tvVisionValue = Utils.findRequiredViewAsType(source, R.id.tv_vision_value, "field 'tvVisionValue'", TextView.class);
        target.rvAbilityEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_ability_evaluation, "field 'rvAbilityEvaluation'", RecyclerView.class);
        target.rvSweetTime = Utils.findRequiredViewAsType(source, R.id.rv_sweet_time, "field 'rvSweetTime'", RecyclerView.class);
        target.rvShareZuopin = Utils.findRequiredViewAsType(source, R.id.rv_share_zuopin, "field 'rvShareZuopin'", RecyclerView.class);
        target.etCognitiveDev = Utils.findRequiredViewAsType(source, R.id.et_cognitive_dev, "field 'etCognitiveDev'", ScrollTouchEditText.class);
        target.tvCognitiveDevTextNum = Utils.findRequiredViewAsType(source, R.id.tv_cognitive_dev_text_num, "field 'tvCognitiveDevTextNum'", TextView.class);
        target.etFitnessDev = Utils.findRequiredViewAsType(source, R.id.et_fitness_dev, "field 'etFitnessDev'", ScrollTouchEditText.class);
        target.tvFitnessDevTextNum = Utils.findRequiredViewAsType(source, R.id.tv_fitness_dev_text_num, "field 'tvFitnessDevTextNum'", TextView.class);
        target.etEmotiExpression = Utils.findRequiredViewAsType(source, R.id.et_emoti_expression, "field 'etEmotiExpression'", ScrollTouchEditText.class);
        target.tvEmotiExpressionTextNum = Utils.findRequiredViewAsType(source, R.id.tv_emoti_expression_text_num, "field 'tvEmotiExpressionTextNum'", TextView.class);
        target.etSocialDev = Utils.findRequiredViewAsType(source, R.id.et_social_dev, "field 'etSocialDev'", ScrollTouchEditText.class);
        target.tvSocialDevTextNum = Utils.findRequiredViewAsType(source, R.id.tv_social_dev_text_num, "field 'tvSocialDevTextNum'", TextView.class);
        // Reused for each clickable row: the row is fetched once as a plain View, cast for the
        // field, remembered for unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
        target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
        view2131297348 = view;
        // The debouncing listener drops rapid repeat taps. Save, preview, send and hobbies edit
        // all share this one handler, and the target tells them apart by view id inside
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_preview, "field 'rlPreview' and method 'onViewClicked'");
        target.rlPreview = Utils.castView(view, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
        view2131297345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
        target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        view2131297354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The hobbies text box gets no click handler; only the row around it, bound next, does.
        target.etHobbiesValue = Utils.findRequiredViewAsType(source, R.id.et_hobbies_value, "field 'etHobbiesValue'", ScrollTouchEditText.class);
        view = Utils.findRequiredView(source, R.id.rl_hobbies_edit_view, "field 'rlHobbiesEditView' and method 'onViewClicked'");
        target.rlHobbiesEditView = Utils.castView(view, R.id.rl_hobbies_edit_view, "field 'rlHobbiesEditView'", RelativeLayout.class);
        view2131297324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling every bound field keeps the activity from holding views after its layout is
        // released.
        target.tvNameValue = null;
        target.tvAgeValue = null;
        target.tvBirthdayValue = null;
        target.tvConstellationValue = null;
        target.tvZodiacValue = null;
        target.tvHeightValue = null;
        target.tvWeightValue = null;
        target.tvVisionValue = null;
        target.rvAbilityEvaluation = null;
        target.rvSweetTime = null;
        target.rvShareZuopin = null;
        target.etCognitiveDev = null;
        target.tvCognitiveDevTextNum = null;
        target.etFitnessDev = null;
        target.tvFitnessDevTextNum = null;
        target.etEmotiExpression = null;
        target.tvEmotiExpressionTextNum = null;
        target.etSocialDev = null;
        target.tvSocialDevTextNum = null;
        target.rlSave = null;
        target.rlPreview = null;
        target.rlSend = null;
        target.etHobbiesValue = null;
        target.rlHobbiesEditView = null;

        // Listeners are cleared before the references are dropped, so the anonymous listeners,
        // which capture target, no longer reach the activity through the views.
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131297345.setOnClickListener(null);
        view2131297345 = null;
        view2131297354.setOnClickListener(null);
        view2131297354 = null;
        view2131297324.setOnClickListener(null);
        view2131297324 = null;

        // Marks this binding as spent; see the check at the top of unbind.
        this.target = null;
    }
}
