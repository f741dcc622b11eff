/*
 * Start-screen activity that reads ad settings from the default shared preferences and passes the
 * chosen ad network to a nightmaresAdsManager. In MIX mode it also passes per-slot network names
 * and unit IDs, then starts each ad SDK that the settings name. loadAdSettings must fill the
 * fields before the rest of onCreate reads them. The FORCE setting is copied into the static
 * AntiFAN together with CPO and URL, and it decides which screen the start button and the
 * moveToNext callback open. onResume reads the interstitial network list that onCreate builds in
 * MIX mode.
 */
package com.milalix.gamez;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Passes itself to nightmaresAdsManager as the AdsClick listener, so the manager calls back into
 * moveToNext and nativeClick.
 */
public class nightmaresmain extends AppCompatActivity implements nightmaresAdsManager.AdsClick {
    Button next ;
    private boolean interstitialClick = false, nativeClick = false;
    boolean interstitialClickBack;
    private static String TAG = "UnityTest";
    nightmaresAdsManager adsManager;
    int counter;
    /**
     * Static, so the values assigned in onCreate can be read without an instance of this activity.
     */
    public  static  String   CPO ,AntiFAN ,URL ;

    public String  CPOTRIGGER , CPOURL , FORCE , UnityGmId;


    /**
     * Seven unit IDs per ad format, read from preference keys of the same names; in MIX mode slot
     * n here lines up with slot n of the matching Activead* network field.
     */
    public String Banner1, Banner2, Banner3, Banner4, Banner5, Banner6, Banner7;
    public String NAtive1, NAtive2, NAtive3, NAtive4, NAtive5, NAtive6, NAtive7;
    public String Interstil1, Interstil2, Interstil3, Interstil4, Interstil5, Interstil6, Interstil7;
    public String  ActiveadBanner1, ActiveadBanner2, ActiveadBanner3, ActiveadBanner4, ActiveadBanner5, ActiveadBanner6, ActiveadBanner7;
    public String ActiveadInterstil1, ActiveadInterstil2, ActiveadInterstil3, ActiveadInterstil4, ActiveadInterstil5, ActiveadInterstil6, ActiveadInterstil7;
    /**
     * Top-level network choice: MIX in any letter case enables the per-slot lists, and STARTAPP
     * initializes StartApp alone.
     */
    public String Activead ;
    public String ActiveadNative1, ActiveadNative2, ActiveadNative3, ActiveadNative4, ActiveadNative5, ActiveadNative6, ActiveadNative7;
    nightmaresConstants constants;



    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nightmaresmain);

        adsManager = new nightmaresAdsManager(this, this);
        constants = new nightmaresConstants(this);
        counter = constants.getCOUNTER();
        // Fills every field the try block reads; without it Activead is null and the first
        // statement below throws.
        loadAdSettings();
        try {
            // Uppercasing makes every later comparison case-insensitive, so a stored "mix" or
            // "Mix" both become MIX.
            adsManager.selectedAdNetwork = Activead.toUpperCase();
            if (adsManager.selectedAdNetwork.equals("MIX")) {
                // Each list gets exactly seven entries in slot order, uppercased so they match the
                // network names tested below; an unset key adds the default "0".
                adsManager.IntAdNetworksList = new ArrayList<String>();
                adsManager.NatAdNetworksList = new ArrayList<String>();
                adsManager.BanAdNetworksList = new ArrayList<String>();
                adsManager.IntAdNetworksList.add(ActiveadInterstil1.toUpperCase());
                adsManager.IntAdNetworksList.add(ActiveadInterstil2.toUpperCase());
                adsManager.IntAdNetworksList.add(ActiveadInterstil3.toUpperCase());
                adsManager.IntAdNetworksList.add(ActiveadInterstil4.toUpperCase());
                adsManager.IntAdNetworksList.add(ActiveadInterstil5.toUpperCase());
                adsManager.IntAdNetworksList.add(ActiveadInterstil6.toUpperCase());
                adsManager.IntAdNetworksList.add(ActiveadInterstil7.toUpperCase());

                adsManager.NatAdNetworksList.add(ActiveadNative1.toUpperCase());
                adsManager.NatAdNetworksList.add(ActiveadNative2.toUpperCase());
                adsManager.NatAdNetworksList.add(ActiveadNative3.toUpperCase());
                adsManager.NatAdNetworksList.add(ActiveadNative4.toUpperCase());
                adsManager.NatAdNetworksList.add(ActiveadNative5.toUpperCase());
                adsManager.NatAdNetworksList.add(ActiveadNative6.toUpperCase());
                adsManager.NatAdNetworksList.add(ActiveadNative7.toUpperCase());

                adsManager.BanAdNetworksList.add(ActiveadBanner1.toUpperCase());
                adsManager.BanAdNetworksList.add(ActiveadBanner2.toUpperCase());
                adsManager.BanAdNetworksList.add(ActiveadBanner3.toUpperCase());
                adsManager.BanAdNetworksList.add(ActiveadBanner4.toUpperCase());
                adsManager.BanAdNetworksList.add(ActiveadBanner5.toUpperCase());
                adsManager.BanAdNetworksList.add(ActiveadBanner6.toUpperCase());
                adsManager.BanAdNetworksList.add(ActiveadBanner7.toUpperCase());

            }

            // These copies sit outside the MIX branch, so they are set for every network choice
            // unless an earlier statement threw.
            CPO = CPOTRIGGER ;
            URL = CPOURL ;
            AntiFAN = FORCE ;


            if (adsManager.selectedAdNetwork.equals("MIX")) {
                // The set merges all 21 slot entries and drops duplicates, so a network named in
                // many slots is initialized once; seven ADMOB interstitial slots plus ADMOB
                // banners still give one MobileAds.initialize call.
                Set<String> MixSet = new HashSet<>();
                MixSet.addAll(adsManager.IntAdNetworksList);
                MixSet.addAll(adsManager.NatAdNetworksList);
                MixSet.addAll(adsManager.BanAdNetworksList);

                for (String ad : MixSet) {
                    if (ad.toUpperCase().equals("ADMOB")) MobileAds.initialize(this);
                    if (ad.toUpperCase().equals("FACEBOOK AUDIENCE")) AudienceNetworkAds.initialize(this);
                    if (ad.toUpperCase().equals("UNITYADS")) {
                        // UnityGmId comes from preferences and is "0" when the key is unset.
                        nightmaresUnityAdManager.unityGameId = UnityGmId ;
                        nightmaresUnityAdManager.Instance().initializeUnityAds(this);
                    }
                    // A slot naming STARTAPP or holding the text NULL in any case starts StartApp
                    // with its splash turned off, so both names can start it in one pass.
                    if (ad.toUpperCase().equals("STARTAPP")||ad.toUpperCase().equals("NULL")) {
                        StartAppSDK.init(this, getString(R.string.start_app_id), false);
                        StartAppAd.disableSplash();
                    }
                }
            }

            // Single-network StartApp mode; any other single-network choice starts no SDK in this
            // method.
            if (adsManager.selectedAdNetwork.equals("STARTAPP")){
                StartAppSDK.init(this, getString(R.string.start_app_id), false);
                StartAppAd.disableSplash();
            }

            if (adsManager.selectedAdNetwork.equals("MIX")) {
                // IDs are added in the same slot order as the network lists above, so index i in
                // InterstitialIDs, NativeIDs or BannerIDs pairs with index i of the matching
                // network list. Unlike the network names, the IDs are not uppercased.
                adsManager.InterstitialIDs = new ArrayList<>();
                adsManager.NativeIDs = new ArrayList<>();
                adsManager.BannerIDs = new ArrayList<>();

                /* Interstitial IDs */
                adsManager.InterstitialIDs.add(Interstil1);
                adsManager.InterstitialIDs.add(Interstil2);
                adsManager.InterstitialIDs.add(Interstil3);
                adsManager.InterstitialIDs.add(Interstil4);
                adsManager.InterstitialIDs.add(Interstil5);
                adsManager.InterstitialIDs.add(Interstil6);
                adsManager.InterstitialIDs.add(Interstil7);


                /* Native Ads IDs */
                adsManager.NativeIDs.add(NAtive1);
                adsManager.NativeIDs.add(NAtive2);
                adsManager.NativeIDs.add(NAtive3);
                adsManager.NativeIDs.add(NAtive4);
                adsManager.NativeIDs.add(NAtive5);
                adsManager.NativeIDs.add(NAtive6);
                adsManager.NativeIDs.add(NAtive7);

                /* Banner IDs */
                adsManager.BannerIDs.add(Banner1);
                adsManager.BannerIDs.add(Banner2);
                adsManager.BannerIDs.add(Banner3);
                adsManager.BannerIDs.add(Banner4);
                adsManager.BannerIDs.add(Banner5);
                adsManager.BannerIDs.add(Banner6);
                adsManager.BannerIDs.add(Banner7);
            }

        } catch (Exception e) {
            // A failure such as a null setting is only logged; the activity stays on screen with
            // whatever ad state was set before it.
            e.printStackTrace();
        }
    }
    @Override
    public void moveToNext(boolean interstitialClicked, boolean nativeClicked) {
            if(FORCE .equals("1")) {
                Intent intent = new Intent(nightmaresmain.this, nightmaresmenu.class);
                intent.putExtra(nightmaresConstants.INTERSTITIAL_CLICK, interstitialClicked);
                intent.putExtra(nightmaresConstants.NATIVE_CLICK, nativeClicked);
                startActivity(intent);
                finish();
            } else {Intent intent = new Intent(nightmaresmain.this, nightmarespage1.class);
                intent.putExtra(nightmaresConstants.INTERSTITIAL_CLICK, interstitialClicked);
                intent.putExtra(nightmaresConstants.NATIVE_CLICK, nativeClicked);
                startActivity(intent);
                finish();}

    }

       /**
        * Here FORCE equal to "0" opens the menu and any other value opens page one, the opposite
        * test from moveToNext. No click extras are passed.
        */
       public void btn_start(View v){ if (FORCE .equals("0")){
           startActivity(new Intent(this, nightmaresmenu.class));
        finish();}
           else{ startActivity(new Intent(this, nightmarespage1.class));
           finish();}
    }

        /**
         * Finishing here removes the start screen from the back stack, so Back from the privacy
         * screen does not return to it.
         */
        public void btnPrivacy(View v) {
            startActivity(new Intent(nightmaresmain.this, nightmaresprivacypolicy.class));
            finish();
        }

        public void btn_rate(View view) {
        try {
            // First tries the Play Store app's market: URI. If no activity can handle it, the
            // catch opens the same listing over HTTPS instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }

    }

    @Override
    public void nativeClick(boolean isClicked) {
        // Records the flag reported by the ads manager; nothing else in this class writes it.
        this.nativeClick = isClicked;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Index 0 is the first interstitial slot; the native ad is hidden on resume unless that
        // slot names Unity Ads.
        if(!(adsManager.IntAdNetworksList.get(0).equals("UNITYADS"))){
            adsManager.hideNativeAd();
        }
    }

    /* Reads the ad network configuration stored in the default preferences. */
    public void loadAdSettings(){
        // Every key is read with a default, so on a fresh install Activead is startapp, each ID,
        // slot network and the Unity game ID is "0", and the last three values are "x".
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);


        // onCreate uppercases the default startapp to STARTAPP, so unconfigured settings start
        // StartApp alone.
        Activead = sp.getString("Activead","startapp");






        UnityGmId = sp.getString("UnityGmId","0");


        Interstil1=sp.getString("Interstil1","0");
        Interstil2=sp.getString("Interstil2","0");
        Interstil3=sp.getString("Interstil3","0");
        Interstil4=sp.getString("Interstil4","0");
        Interstil5=sp.getString("Interstil5","0");
        Interstil6=sp.getString("Interstil6","0");
        Interstil7=sp.getString("Interstil7","0");



        NAtive1=sp.getString("NAtive1","0");
        NAtive2=sp.getString("NAtive2","0");
        NAtive3=sp.getString("NAtive3","0");
        NAtive4=sp.getString("NAtive4","0");
        NAtive5=sp.getString("NAtive5","0");
        NAtive6=sp.getString("NAtive6","0");
        NAtive7=sp.getString("NAtive7","0");


        Banner1=sp.getString("Banner1","0");
        Banner2=sp.getString("Banner2","0");
        Banner3=sp.getString("Banner3","0");
        Banner4=sp.getString("Banner4","0");
        Banner5=sp.getString("Banner5","0");
        Banner6=sp.getString("Banner6","0");
        Banner7=sp.getString("Banner7","0");



        ActiveadNative1=sp.getString("ActiveadNative1","0");
        ActiveadNative2=sp.getString("ActiveadNative2","0");
        ActiveadNative3=sp.getString("ActiveadNative3","0");
        ActiveadNative4=sp.getString("ActiveadNative4","0");
        ActiveadNative5=sp.getString("ActiveadNative5","0");
        ActiveadNative6=sp.getString("ActiveadNative6","0");
        ActiveadNative7=sp.getString("ActiveadNative7","0");


        ActiveadBanner1=sp.getString("ActiveadBanner1","0");
        ActiveadBanner2=sp.getString("ActiveadBanner2","0");
        ActiveadBanner3=sp.getString("ActiveadBanner3","0");
        ActiveadBanner4=sp.getString("ActiveadBanner4","0");
        ActiveadBanner5=sp.getString("ActiveadBanner5","0");
        ActiveadBanner6=sp.getString("ActiveadBanner6","0");
        ActiveadBanner7=sp.getString("ActiveadBanner7","0");



        // ActiveadInterstil1 becomes element 0 of IntAdNetworksList, the entry onResume checks for
        // UNITYADS.
        ActiveadInterstil1=sp.getString("ActiveadInterstil1","0");
        ActiveadInterstil2=sp.getString("ActiveadInterstil2","0");
        ActiveadInterstil3=sp.getString("ActiveadInterstil3","0");
        ActiveadInterstil4=sp.getString("ActiveadInterstil4","0");
        ActiveadInterstil5=sp.getString("ActiveadInterstil5","0");
        ActiveadInterstil6=sp.getString("ActiveadInterstil6","0");
        ActiveadInterstil7=sp.getString("ActiveadInterstil7","0");

        // With the default "x", FORCE matches neither "1" nor "0", so moveToNext and btn_start
        // both open page one.
        CPOTRIGGER = sp.getString("CPOTRIGGER","x");
        CPOURL = sp.getString("CPOURL", "x");
        FORCE = sp.getString("FORCE" , "x");

    }


}
