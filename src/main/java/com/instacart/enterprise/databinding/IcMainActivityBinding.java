/*
 * View binding for the main activity layout. inflate builds the root FrameLayout, and the
 * constructor looks up the two fragment container views by id once and keeps them as fields.
 */
package com.instacart.enterprise.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import com.instacart.enterprise.R;

public final class IcMainActivityBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView containerView;

  public final FragmentContainerView topContainerView;

  private IcMainActivityBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.containerView = rootView.findViewById(R.id.container_view);
    this.topContainerView = rootView.findViewById(R.id.top_container_view);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static IcMainActivityBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and attach set to false, so the caller must set
    // getRoot() as the content view itself.
    return new IcMainActivityBinding((FrameLayout) inflater.inflate(R.layout.ic_main_activity, null, false));
  }
}
