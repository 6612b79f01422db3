/*
 * Checks the boot broadcast handler over two boots. The first boot, with Settings.leadboltFlag
 * set, must ask AdController for one notification and clear the flag. The second boot, with the
 * flag clear, must start Airpush once and ask for no further notification.
 */
package com.GalvaTro.harborcaptainfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

	@Test
	public void bootLoadsLeadboltOnceWhenFlaggedThenAirpush() {
		// The counters and the flag are static and outlive other tests, so they are reset here;
		// the first boot must then see exactly these values.
		AdController.notificationRequests = 0;
		Airpush.starts = 0;
		Settings.leadboltFlag = true;
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);

		new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), boot);
		assertEquals(1, AdController.notificationRequests);
		assertEquals(0, Airpush.starts);
		assertFalse(Settings.leadboltFlag);

		new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), boot);
		assertEquals(1, AdController.notificationRequests);
		assertEquals(1, Airpush.starts);
	}
}
