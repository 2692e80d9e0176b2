/*
 * Binds AnalysisActivity's title bar, its text view and three more clickable views to its fields.
 * Clicks on the back arrow, analysisBc, analysisFx and urlLy all go to onViewClicked(View); urlLy
 * also calls the no-argument onViewClicked. The constructor fills the fields and keeps each
 * clickable view in a field of its own. unbind clears the target's fields and detaches those four
 * listeners, and it can run only once.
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

public class AnalysisActivity_ViewBinding implements Unbinder {
  private AnalysisActivity target;

  /**
   * This and the next three view fields hold the clickable views so unbind can detach their
   * listeners after the target is released.
   */
  private View view2131165425;

  private View view2131165220;

  private View view2131165221;

  private View view2131165433;

  @UiThread
  public AnalysisActivity_ViewBinding(AnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalysisActivity_ViewBinding(final AnalysisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    view2131165425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.analysisText = Utils.findRequiredViewAsType(source, R.id.analysis_text, "field 'analysisText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.analysis_bc, "field 'analysisBc' and method 'onViewClicked'");
    target.analysisBc = Utils.castView(view, R.id.analysis_bc, "field 'analysisBc'", TextView.class);
    view2131165220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_fx, "field 'analysisFx' and method 'onViewClicked'");
    target.analysisFx = Utils.castView(view, R.id.analysis_fx, "field 'analysisFx'", TextView.class);
    view2131165221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // urlLy has two handlers, both named onViewClicked, which is why the description string lists
    // the method twice.
    view = Utils.findRequiredView(source, R.id.url_ly, "field 'urlLy', method 'onViewClicked', and method 'onViewClicked'");
    target.urlLy = Utils.castView(view, R.id.url_ly, "field 'urlLy'", TextView.class);
    view2131165433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on each tap, the View overload first and then the no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.analysisText = null;
    target.analysisBc = null;
    target.analysisFx = null;
    target.urlLy = null;

    // Listeners are removed only after the target's fields are nulled; each stored view is then
    // dropped too.
    view2131165425.setOnClickListener(null);
    view2131165425 = null;
    view2131165220.setOnClickListener(null);
    view2131165220 = null;
    view2131165221.setOnClickListener(null);
    view2131165221 = null;
    view2131165433.setOnClickListener(null);
    view2131165433 = null;
  }
}
