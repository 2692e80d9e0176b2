/*
 * Wires GenerateDetailActivity's layout into its fields and routes taps. The constructor looks up
 * seven views by id and stores them on the activity. It gives the back icon, generate_bc and
 * generate_fx views a click listener, and each listener forwards to the activity's onViewClicked.
 * Those three clickable views are also kept in this object's own fields so unbind can later detach
 * their listeners, after it clears the activity's fields. unbind may run only once per binding.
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

public class GenerateDetailActivity_ViewBinding implements Unbinder {
  private GenerateDetailActivity target;

  private View view2131165425;

  private View view2131165276;

  private View view2131165278;

  @UiThread
  public GenerateDetailActivity_ViewBinding(GenerateDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set. Otherwise the required lookups below throw, naming the field in the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateDetailActivity_ViewBinding(final GenerateDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    view2131165425 = view;
    // The debouncing listener ignores further taps until the main thread runs a re-enable step
    // that the listener posts. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.generateCodeIv = Utils.findRequiredViewAsType(source, R.id.generate_code_iv, "field 'generateCodeIv'", ImageView.class);
    target.generateText = Utils.findRequiredViewAsType(source, R.id.generate_text, "field 'generateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.generate_bc, "field 'generateBc' and method 'onViewClicked'");
    target.generateBc = Utils.castView(view, R.id.generate_bc, "field 'generateBc'", TextView.class);
    view2131165276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generate_fx, "field 'generateFx' and method 'onViewClicked'");
    target.generateFx = Utils.castView(view, R.id.generate_fx, "field 'generateFx'", TextView.class);
    view2131165278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateDetailActivity target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.generateCodeIv = null;
    target.generateText = null;
    target.generateBc = null;
    target.generateFx = null;

    // Each listener captures the activity as target, so leaving them on the views would keep the
    // activity reachable after unbinding.
    view2131165425.setOnClickListener(null);
    view2131165425 = null;
    view2131165276.setOnClickListener(null);
    view2131165276 = null;
    view2131165278.setOnClickListener(null);
    view2131165278 = null;
  }
}
