/*
 * Binds GenerateEmailActivity's header and three email inputs to its fields, and sends taps on the
 * back icon and top-right text to onViewClicked. The two clickable views are also held here so
 * unbind can remove their listeners. unbind clears every bound field on the activity and throws if
 * called a second time.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class GenerateEmailActivity_ViewBinding implements Unbinder {
  private GenerateEmailActivity target;

  private View view2131165425;

  private View view2131165426;

  @UiThread
  public GenerateEmailActivity_ViewBinding(GenerateEmailActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    // A missing required view throws with the field name in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateEmailActivity_ViewBinding(final GenerateEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    view2131165425 = view;
    // The debounced listener ignores a tap that arrives before the main thread runs its posted
    // re-enable step. This means a fast double tap on the save text runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view2131165426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId'", EditText.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.email_title, "field 'emailTitle'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.emailId = null;
    target.emailTitle = null;
    target.emailText = null;

    // The listeners capture the activity, so removing them here stops the stored views from
    // holding on to it after unbinding.
    view2131165425.setOnClickListener(null);
    view2131165425 = null;
    view2131165426.setOnClickListener(null);
    view2131165426 = null;
  }
}
