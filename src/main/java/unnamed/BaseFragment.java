/*
 * The app's fragment base over the platform Fragment: each platform callback hands on to a hook of
 * the app's name (attachContext, attachActivity, createLayoutInflater, createView, destroy,
 * hostContext), whose default runs the platform's own behaviour.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment {
    /** The arguments given through setArgumentsBundle. */
    public Bundle arguments;

    public final void setArgumentsBundle(Bundle bundle) {
        arguments = bundle;
        setArguments(bundle);
    }

    @Override
    public final void onAttach(Context context) {
        attachContext(context);
    }

    /** The platform's onAttach(Context) runs onAttach(Activity), and so attachActivity, inside. */
    public void attachContext(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Activity activity) {
        attachActivity(activity);
    }

    public void attachActivity(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return createLayoutInflater();
    }

    public LayoutInflater createLayoutInflater() {
        return baseLayoutInflater();
    }

    public final LayoutInflater baseLayoutInflater() {
        return super.onGetLayoutInflater(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return createView(inflater, container, bundle);
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return prepareView(inflater, container, bundle);
    }

    public final View prepareView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public final void onDestroy() {
        destroy();
    }

    public void destroy() {
        performDestroy();
    }

    public void performDestroy() {
        super.onDestroy();
    }

    @Override
    public final Context getContext() {
        return hostContext();
    }

    public Context hostContext() {
        return super.getContext();
    }
}
