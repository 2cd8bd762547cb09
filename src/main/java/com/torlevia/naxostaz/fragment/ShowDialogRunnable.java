/*
 * Shows managed dialog 1 when the flag is true and dialog 0 otherwise, through the fragment's
 * activity.
 */
package com.torlevia.naxostaz.fragment;

final class ShowDialogRunnable implements Runnable {
	final LicenseFragment fragment;
	final boolean mDialogType;

	ShowDialogRunnable(LicenseFragment licensefragment, boolean flag) {
		fragment = licensefragment;
		mDialogType = flag;
	}

	@Override
	public void run() {
		fragment.activity.showDialog(mDialogType ? 1 : 0);
	}
}
