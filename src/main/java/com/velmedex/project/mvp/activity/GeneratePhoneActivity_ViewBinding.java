/*
 * Connects a GeneratePhoneActivity to its layout. The constructor finds four views by id under a
 * root view, stores them in the activity's fields, and sends clicks on the back icon and the
 * right-hand title text to the activity's onViewClicked. unbind undoes all of this. The
 * constructor must run after the activity's content is in place, because every lookup is required
 * and throws when its id is absent.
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

public class GeneratePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null here means the bindings were already cleared.
   */
  private GeneratePhoneActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listener after those
   * fields are nulled.
   */
  private View topBackView;
  private View topRightView;

  @UiThread
  public GeneratePhoneActivity_ViewBinding(GeneratePhoneActivity target) {
    // Starting from the window's decor view lets the lookups reach anything in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneratePhoneActivity_ViewBinding(final GeneratePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is missing or the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackView = view;
    // The debouncing listener drops a repeat click that comes before clicks are re-enabled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneratePhoneActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.callPhone = null;

    // The anonymous listeners hold the activity, so detaching them cuts that link from the views.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
