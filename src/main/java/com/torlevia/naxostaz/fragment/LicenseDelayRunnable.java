/*
 * Shows dialog type 1 on the fragment's activity, after LicenseCallback.allow() has stored the
 * licensed flag.
 */
package com.torlevia.naxostaz.fragment;

import com.torlevia.naxostaz.util.DialogUtils;

final class LicenseDelayRunnable implements Runnable {
	final LicenseCallback mcallback;

	LicenseDelayRunnable(LicenseCallback licensecallback) {
		mcallback = licensecallback;
	}

	@Override
	public void run() {
		DialogUtils.show(mcallback.fragment.activity, 1);
	}
}
