// Stand-in for AdMob's LoadAdError (no served play-services-ads has it): the type of the error a
// failed ad load reports. The stand-in AdView never reports one.
package com.google.android.gms.ads;

public class LoadAdError {
}
