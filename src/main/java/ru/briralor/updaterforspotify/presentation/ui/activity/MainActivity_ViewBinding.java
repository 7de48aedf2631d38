/*
 * ButterKnife binder that looks up eight views of MainActivity by resource id and stores each in a
 * matching activity field, then nulls them all in unbind. Binding must happen after the layout is
 * inflated, and unbind may run only once per binder.
 */
package ru.briralor.updaterforspotify.presentation.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.briralor.updaterforspotify.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have been
    // called or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another type; the quoted field name only appears in that error message.
    target.cvLatestOrig = Utils.findRequiredViewAsType(source, R.id.cv_latest_orig, "field 'cvLatestOrig'", CardView.class);
    target.lblLatestVersion = Utils.findRequiredViewAsType(source, R.id.lbl_latest_version_orig, "field 'lblLatestVersion'", TextView.class);
    target.lblInstallVersion = Utils.findRequiredViewAsType(source, R.id.lbl_install_version_orig, "field 'lblInstallVersion'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.latest_progress_bar_orig, "field 'progressBar'", ProgressBar.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeContainer_orig, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.fabDownloadButton = Utils.findRequiredViewAsType(source, R.id.fab_orig, "field 'fabDownloadButton'", FloatingActionButton.class);
    target.layoutCards = Utils.findRequiredViewAsType(source, R.id.layout_cards_orig, "field 'layoutCards'", LinearLayout.class);
    target.noInternetOrigLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_internet_orig, "field 'noInternetOrigLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because the first call already set target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer keeps the activity reachable.
    this.target = null;

    // Nulling each field lets the views be released while the activity object itself lives on.
    target.cvLatestOrig = null;
    target.lblLatestVersion = null;
    target.lblInstallVersion = null;
    target.progressBar = null;
    target.swipeToRefresh = null;
    target.fabDownloadButton = null;
    target.layoutCards = null;
    target.noInternetOrigLayout = null;
  }
}
