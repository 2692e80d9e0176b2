/*
 * Attaches a GenerateTextActivity to its views. The constructor looks up the back icon, title,
 * right-hand action text and the text input by id under a root view, then assigns them to the
 * activity's fields. The back icon and action text both forward clicks to the activity's
 * onViewClicked, which uses the view id to tell them apart. unbind clears the fields and
 * listeners, and it may run only once per binding.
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

public class GenerateTextActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private GenerateTextActivity target;

  /**
   * These are the raw View references that carry listeners, kept so unbind can reach them after
   * the typed fields are cleared.
   */
  private View topBackView;
  private View topRightView;

  @UiThread
  public GenerateTextActivity_ViewBinding(GenerateTextActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateTextActivity_ViewBinding(final GenerateTextActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming this field and method; castView throws the
    // same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackView = view;
    // Rapid repeat taps are debounced, so a double tap cannot run the save path twice.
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
    // A required lookup: the layout must contain text_context as an EditText, or construction
    // fails.
    target.textContext = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'textContext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateTextActivity target = this.target;
    // Capturing target locally before nulling it lets the lines below clear the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.textContext = null;

    // Listeners come off before the view references are dropped; the activity stays reachable from
    // the views until then.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
