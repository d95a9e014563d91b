/*
 * Connects seventeen views of the post-detail layout to GrowTimeDetailsActivity's fields, looking
 * each one up by id under the given root. No listeners are attached, so unbind only clears the
 * fields and marks the binding as done. A missing view or a view of the wrong type makes the
 * lookup throw, with a message that names the field. The first lookup that fails stops the
 * constructor, and the fields after it stay unset. Unbinding a second time throws.
 */
package com.fenlelia.icenterteacher.view.growtime.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.widgets.CommentListView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.ExpandTextView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.MultiImageView;
import com.fenlelia.icenterteacher.view.classcircle.widgets.PraiseListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowTimeDetailsActivity_ViewBinding<T extends GrowTimeDetailsActivity> implements Unbinder {
    protected T target;

    public GrowTimeDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.circleTypeTag = Utils.findRequiredViewAsType(source, R.id.circleTypeTag, "field 'circleTypeTag'", TextView.class);
        target.im_parise = Utils.findRequiredViewAsType(source, R.id.im_parise, "field 'im_parise'", TextView.class);
        target.im_comment = Utils.findRequiredViewAsType(source, R.id.im_comment, "field 'im_comment'", TextView.class);
        target.comment_num = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'comment_num'", TextView.class);
        target.digCommentBody = Utils.findRequiredViewAsType(source, R.id.digCommentBody, "field 'digCommentBody'", LinearLayout.class);
        target.praiseListView = Utils.findRequiredViewAsType(source, R.id.praiseListView, "field 'praiseListView'", PraiseListView.class);
        // Field names do not always match ids. edittextbody comes from editTextBodyLl and editText
        // comes from circleEt, so renaming either id in the layout breaks this lookup.
        target.edittextbody = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'edittextbody'", LinearLayout.class);
        target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", CommentListView.class);
        target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'editText'", EditText.class);
        target.type_contentTv = Utils.findRequiredViewAsType(source, R.id.type_contentTv, "field 'type_contentTv'", ExpandTextView.class);
        target.type_video = Utils.findRequiredViewAsType(source, R.id.type_video, "field 'type_video'", LinearLayout.class);
        target.im_video_cover = Utils.findRequiredViewAsType(source, R.id.im_video_cover, "field 'im_video_cover'", ImageView.class);
        target.type_multiImagView = Utils.findRequiredViewAsType(source, R.id.type_multiImagView, "field 'type_multiImagView'", MultiImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and checked for null first, so a second unbind fails
        // at once with a clear message.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.headIv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.circleTypeTag = null;
        target.im_parise = null;
        target.im_comment = null;
        target.comment_num = null;
        target.digCommentBody = null;
        target.praiseListView = null;
        target.edittextbody = null;
        target.commentList = null;
        target.sendIv = null;
        target.editText = null;
        target.type_contentTv = null;
        target.type_video = null;
        target.im_video_cover = null;
        target.type_multiImagView = null;

        // Nulling target marks the binding as cleared. This null is what the check at the top of
        // unbind looks for.
        this.target = null;
    }
}
