/*
 * Connects AboutCodeActivity's annotated fields to the views in its layout and routes taps on the
 * back arrow to onViewClicked, then undoes both in unbind.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class AboutCodeActivity_ViewBinding implements Unbinder {
  private AboutCodeActivity target;

  /**
   * Keeps the back-arrow view after binding so unbind can still remove its click listener once the
   * target's fields are cleared.
   */
  private View view2131165425;

  @UiThread
  public AboutCodeActivity_ViewBinding(AboutCodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutCodeActivity_ViewBinding(final AboutCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    view2131165425 = view;
    // DebouncingOnClickListener filters repeated taps that arrive in quick succession before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.aboutCode = Utils.findRequiredViewAsType(source, R.id.about_code, "field 'aboutCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutCodeActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.aboutCode = null;

    view2131165425.setOnClickListener(null);
    view2131165425 = null;
  }
}
