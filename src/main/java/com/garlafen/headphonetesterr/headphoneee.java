/*
 * Gives access to audio and vibration services through one shared object. Callers get it from
 * instance(), pass a Context to setContext, then call initialiseAudioo and initialiseVibrat. Only
 * after that can headsetConnectedd and vibrateFor be used, since they rely on the services those
 * calls fetch.
 */
package com.garlafen.headphonetesterr;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class headphoneee{
    private static headphoneee instance=null;
    private Context context;
    AudioManager am;
    Vibrator v;
    public headphoneee(){
        // Every construction overwrites the shared field, so instance() returns the most recently
        // created object.
        instance=this;
    }
    public static headphoneee instance(){
        if(instance==null)instance=new headphoneee();
        return instance;
    }

    public void setContext(Context context_){
        this.context=context_;
    }
    public String letsee(){
        return "I am Android Plugin";
    }
    public void initialiseAudioo(){
        am=(AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }
    public void initialiseVibrat(){
        v=(Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
    public void vibrateFor(long t){
        // On API 27 and later a one-shot VibrationEffect at default amplitude is used; older
        // versions use the plain duration call.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O_MR1)
            v.vibrate(VibrationEffect.createOneShot(t, VibrationEffect.DEFAULT_AMPLITUDE));
        else v.vibrate(t);
    }
    public boolean headsetConnectedd(){
        // A wired headset counts first; otherwise Bluetooth is checked according to the API level.
        if(am.isWiredHeadsetOn())return true;
        // On Android 12+ look for a Bluetooth A2DP output device
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            for(AudioDeviceInfo d:am.getDevices(AudioManager.GET_DEVICES_OUTPUTS))
                if(d.getType()==AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)return true;
            return false;
        }else
        return am.isBluetoothA2dpOn();
    }
}
