/*
 * Receives a LicenseFragment's check result and acts only while its activity is not finishing. A
 * grant stores the licensed flag, shows a toast and, 1.5 s later, a dialog via
 * LicenseDelayRunnable. A refusal or an error posts ShowDialogRunnable to MainActivity's handler.
 */
package com.torlevia.naxostaz.fragment;

import android.os.Handler;
import android.widget.Toast;

import com.torlevia.naxostaz.MainActivity;
import com.torlevia.naxostaz.licensing.LicenseResultListener;
import com.torlevia.naxostaz.util.PreferenceUtils;

final class LicenseCallback implements LicenseResultListener {
	final LicenseFragment fragment;

	LicenseCallback(LicenseFragment licensefragment) {
		fragment = licensefragment;
	}

	@Override
	public void allow() {
		if (!fragment.activity.isFinishing()) {
			PreferenceUtils.setLicensed(fragment.activity, true);
			Toast.makeText(fragment.activity, "App has been Licensed. Thank you for purchasing", Toast.LENGTH_SHORT).show();
			// new Handler() binds to the calling thread's Looper, so allow() must run on a thread
			// that has one.
			Handler handler = new Handler();
			handler.postDelayed(new LicenseDelayRunnable(this), 1500L);
		}
	}

	@Override
	public void dontAllow(int reason) {
		Integer.toString(reason);
		if (!fragment.activity.isFinishing()) {
			Handler handler = MainActivity.getHandler();
			ShowDialogRunnable showdialogrunnable = new ShowDialogRunnable(fragment,
					reason == 291);
			handler.post(showdialogrunnable);
		}
	}

	@Override
	public void applicationError(int reason) {
		Integer.toString(reason);
		if (!fragment.activity.isFinishing()) {
			Handler handler = MainActivity.getHandler();
			ShowDialogRunnable showdialogrunnable = new ShowDialogRunnable(fragment,
					reason == 291);
			handler.post(showdialogrunnable);
		}
	}
}
