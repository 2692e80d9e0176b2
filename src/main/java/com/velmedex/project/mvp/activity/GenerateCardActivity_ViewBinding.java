/*
 * Wires GenerateCardActivity's title bar and eight text inputs to its fields. Taps on both the
 * back arrow and the top-right text go to the single onViewClicked(View) handler, which tells them
 * apart by id. unbind reverses this once, clearing every field and both listeners.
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

public class GenerateCardActivity_ViewBinding implements Unbinder {
  private GenerateCardActivity target;

  /**
   * Holds the back-arrow view and the next field holds the top-right view, so unbind can remove
   * their listeners after the target's fields are cleared.
   */
  private View view2131165425;

  private View view2131165426;

  @UiThread
  public GenerateCardActivity_ViewBinding(GenerateCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateCardActivity_ViewBinding(final GenerateCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    view2131165425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    // The top-right text is both a bound field and a click source; a missing id makes
    // findRequiredView throw with this description.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view2131165426 = view;
    // Shares the handler with the back arrow; the view passed in lets the handler switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each input is looked up and type-checked as an EditText; a wrong view type or a missing id
    // fails here rather than later in the activity.
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", EditText.class);
    target.cardPhone = Utils.findRequiredViewAsType(source, R.id.card_phone, "field 'cardPhone'", EditText.class);
    target.cardGsName = Utils.findRequiredViewAsType(source, R.id.card_gs_name, "field 'cardGsName'", EditText.class);
    target.cardGsJob = Utils.findRequiredViewAsType(source, R.id.card_gs_job, "field 'cardGsJob'", EditText.class);
    target.cardAddress = Utils.findRequiredViewAsType(source, R.id.card_address, "field 'cardAddress'", EditText.class);
    target.cardEmail = Utils.findRequiredViewAsType(source, R.id.card_email, "field 'cardEmail'", EditText.class);
    target.cardUrl = Utils.findRequiredViewAsType(source, R.id.card_url, "field 'cardUrl'", EditText.class);
    target.cardRemark = Utils.findRequiredViewAsType(source, R.id.card_remark, "field 'cardRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateCardActivity target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.cardName = null;
    target.cardPhone = null;
    target.cardGsName = null;
    target.cardGsJob = null;
    target.cardAddress = null;
    target.cardEmail = null;
    target.cardUrl = null;
    target.cardRemark = null;

    // Only the two clickable views carry listeners, so only they need detaching.
    view2131165425.setOnClickListener(null);
    view2131165425 = null;
    view2131165426.setOnClickListener(null);
    view2131165426 = null;
  }
}
