/*
 * Stand-in for the support library's Fragment in the shrunk form the app calls: it extends the
 * platform Fragment and hands each lifecycle step on to the short-named methods.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** The host activity. */
    public Activity D;
    /** The view that a(LayoutInflater, ViewGroup, Bundle) returned. */
    public View S;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        D = activity;
        a(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        S = a(inflater, container, savedInstanceState);
        return S;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        n();
    }

    @Override
    public final void onResume() {
        super.onResume();
        c();
    }

    @Override
    public final void onStop() {
        super.onStop();
        o();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        p();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    public void a(Activity activity) {
    }

    public void a(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void c(Bundle savedInstanceState) {
    }

    public void n() {
    }

    public void c() {
    }

    public void o() {
    }

    public void p() {
    }

    public void a(Menu menu) {
    }

    public boolean a(MenuItem menuItem) {
        return false;
    }

    public final void k() {
        setHasOptionsMenu(true);
    }

    public final void j() {
        setRetainInstance(true);
    }

    public final android.app.FragmentManager g() {
        return getChildFragmentManager();
    }

    public final Resources f() {
        return getResources();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }
}
