package com.app;

import android.os.Bundle;

import com.alraRix.BaseApplication;
import com.my.rn.ads.BaseAdsActivity;

/**
 * Main React Native activity, shown full screen with the new architecture turned off.
 */
public class MainActivity extends BaseAdsActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  public String getMainComponentName() {
    return "App";
  }

    @Override
    public boolean isShowFullScreen() {
        return true;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sounds are loaded one second after creation; until then the SoundPoolUtils play methods find
    // no pool or audio manager.
    BaseApplication.getHandler().postDelayed(() -> SoundPoolUtils.getInstance().loadSound(), 1000);
  }

  @Override
  public boolean isNewArchitectureEnabled() {
      return false;
  }
}
