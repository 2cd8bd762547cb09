/*
 * Runs a license check once the license screen's activity is ready. onAttach keeps the activity.
 * onActivityCreated builds a LicenseChecker around a LicensePolicy keyed by a SaltedDeviceKey made
 * from the salt, the package name and the device's android_id setting. It then starts the check
 * with a LicenseCallback that reports back through this fragment, and onDestroy releases the
 * checker.
 */
package com.torlevia.naxostaz.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;
import com.torlevia.naxostaz.licensing.LicenseChecker;
import com.torlevia.naxostaz.licensing.LicensePolicy;
import com.torlevia.naxostaz.licensing.SaltedDeviceKey;

public final class LicenseFragment extends Fragment {

	/**
	 * Set in onAttach and read by LicenseCallback, LicenseDelayRunnable and ShowDialogRunnable.
	 */
	Activity activity;
	private LicenseChecker licenseChecker;
    /**
     * Passed to SaltedDeviceKey together with the package name and the device id.
     */
    private static final byte[] salt = new byte[]{
    	0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    	0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    
    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
    public void onResume() {
        super.onResume();
        ThemeApp.getTracker().send(
        		MapBuilder.createAppView().set("&cd", "license").build());
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_license, container, false);


		return view;

	}

    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
    	String deviceId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
    	
    	LicenseCallback licenseCheckerCallback;
    	licenseCheckerCallback = new LicenseCallback(this);
        // The checker is created on every onActivityCreated and released in onDestroy, so each
        // check pairs with one onDestroy.
        licenseChecker = new LicenseChecker(
        activity, new LicensePolicy(activity,
        	new SaltedDeviceKey(salt, activity.getPackageName(), deviceId)),
        	BASE64_PUBLIC_KEY);
	   	// The result arrives later through LicenseCallback, which checks that the activity is not
	   	// finishing before acting.
	   	licenseChecker.checkAccess(licenseCheckerCallback);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws if onDestroy runs without onActivityCreated having created the checker first.
        licenseChecker.onDestroy();
    }

}
