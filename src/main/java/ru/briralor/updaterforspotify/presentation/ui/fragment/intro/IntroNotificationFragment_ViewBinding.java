/*
 * ButterKnife binder that finds the notification Switch in a given root view and stores it in
 * IntroNotificationFragment's field, clearing that field again in unbind. It has only the
 * two-argument constructor, so the caller passes the fragment's inflated view.
 */
package ru.briralor.updaterforspotify.presentation.ui.fragment.intro;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.briralor.updaterforspotify.R;

public class IntroNotificationFragment_ViewBinding implements Unbinder {
  private IntroNotificationFragment target;

  @UiThread
  public IntroNotificationFragment_ViewBinding(IntroNotificationFragment target, View source) {
    this.target = target;

    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notif, "field 'switchNotification'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroNotificationFragment target = this.target;
    // Guards against unbinding twice, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchNotification = null;
  }
}
