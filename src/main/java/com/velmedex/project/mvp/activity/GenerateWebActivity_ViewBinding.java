/*
 * Attaches a GenerateWebActivity to its views. The constructor finds the back icon, title,
 * right-hand action text and the URL input under a root view, then stores them in the activity's
 * fields. The back icon and action text route clicks to the activity's single onViewClicked, which
 * branches on the view id. unbind clears all of it and throws if called again.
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

public class GenerateWebActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state is what blocks a second unbind.
   */
  private GenerateWebActivity target;

  /**
   * Holds the same objects as the activity's clickable fields, so the listeners can still be
   * removed after those fields are nulled.
   */
  private View topBackView;
  private View topRightView;

  @UiThread
  public GenerateWebActivity_ViewBinding(GenerateWebActivity target) {
    // The decor view covers the full activity window, so every layout id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateWebActivity_ViewBinding(final GenerateWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if top_back_iv is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackView = view;
    // Debouncing stops a quick double tap on the save text from running the save path twice.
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
    // The layout must contain web_url as an EditText; without it the constructor throws.
    target.webUrl = Utils.findRequiredViewAsType(source, R.id.web_url, "field 'webUrl'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateWebActivity target = this.target;
    // Fails fast when the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.webUrl = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
