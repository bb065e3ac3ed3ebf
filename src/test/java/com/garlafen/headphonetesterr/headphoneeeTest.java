/*
 * Robolectric tests for the headphoneee plugin; before each test, setup gives it the application
 * context and initialises audio and vibration, then tests check the handshake string, vibration
 * length through the vibrator shadow, and headset detection through the audio manager shadow.
 */
package com.garlafen.headphonetesterr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class headphoneeeTest {
    headphoneee h;

    @Before
    public void load(){
        h=headphoneee.instance();
        h.setContext(RuntimeEnvironment.getApplication());
        h.initialiseAudioo();
        h.initialiseVibrat();
    }
    @Test
    public void handshake(){
        assertEquals("I am Android Plugin",h.letsee());
    }
    @Test
    public void vibrates(){
        h.vibrateFor(300);
        assertEquals(300,shadowOf(h.v).getMilliseconds());
        // A zero duration must be rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,()->h.vibrateFor(0));
    }
    @Test
    public void headphones(){
        assertFalse(h.headsetConnectedd());
        add(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        // A built-in speaker alone must not count as a headset.
        assertFalse(h.headsetConnectedd());
        h.am.setWiredHeadsetOn(true);
        assertTrue(h.headsetConnectedd());
        // Clearing the wired flag first makes the final assertion depend only on the Bluetooth
        // A2DP device.
        h.am.setWiredHeadsetOn(false);
        add(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
        assertTrue(h.headsetConnectedd());
    }
    void add(int type){
        shadowOf(h.am).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(type).build(),false);
    }
}
