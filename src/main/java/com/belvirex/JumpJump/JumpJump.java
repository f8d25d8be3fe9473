/*
 * Hosts the cocos2d game view and offers public methods for ads, dialogs, sharing, store links,
 * purchases, storage paths, volume and analytics. Banner and interstitial flags live in one
 * AdState object, which the show and hide methods and the AdListener callbacks share; it is
 * created on demand. Banner changes reach the game through runnables posted with runOnGLThread,
 * and the banner height goes through LDJniHelper.setBannerAdHeightInternal. Online config params
 * read through MobclickAgent drive the forced-update dialog and the in-house promo dialog. That
 * config is refreshed at most once per process, guarded by the static flag
 * LDJniUmengHelper.didUpdateOnlineConfigParam.
 */
package com.belvirex.JumpJump;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class JumpJump extends Cocos2dxActivity implements AdListener{
	// Language code reported by LDJniHelper.getCurrentLanguage() for Chinese
	private static final int LANGUAGE_CHINESE = 2;

	/**
	 * Casts the base class's static context to this class, so it only works while that context is
	 * this activity; any other context throws ClassCastException.
	 */
	static public JumpJump getActivity(){
		return (JumpJump)getContext();
	}
	static {
        // Runs when the class is first initialized, so the native game library is loaded before
        // any instance is created.
        System.loadLibrary("cocos2dcpp");

    }

	/**
	 * Built on the first showBannerAt and then reused; later calls only move its container.
	 */
	private AdView m_BannerView = null;
	/**
	 * Created on demand in loadInterstitialIfNeeded and reused for every later load; this activity
	 * is its listener.
	 */
	private InterstitialAd m_InterstitialView = null;
	/**
	 * Shared ad flags. Methods that write them create the object if it is null; readers such as
	 * isBannerVisible and showInterstitialIfReady treat null as all flags off.
	 */
	private AdState m_AdState = null;
	/**
	 * Non-null only while the dialog from showProgress is up; it also keeps a second call from
	 * stacking another dialog.
	 */
	private ProgressDialog m_Progress = null;
    /**
     * Kept per instance, so a recreated activity can show the in-house dialog again.
     */
    boolean m_InHouseAdShown = false;
    
    /**
     * Compares the name against every installed package in turn. A null name gives false, and so
     * does any exception from the package manager, so false can mean either not installed or not
     * checked.
     */
    public static boolean isPackageInstalled(final String packagename) {
    	if(packagename == null){
    		return false;
    	}
    	
    	try {
    		Context context = JumpJump.getContext();
			List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
			if (packageInfos != null) {
				for (int i = 0; i < packageInfos.size(); i++) {
					String pn=packageInfos.get(i).packageName;
					if(pn.equals(packagename)){
						return true;
					}
				}
			}
    	}
		catch(Exception ex){			
    	}
		return false;		
	}
    
    /**
     * Returns true only if it showed the dialog. Example: installed versionCode 12 and config
     * {"English":{"UpdateVersionCode":13,"UpdateUrl":"u"}} on a non-Chinese device gives 13 > 12,
     * so the dialog shows. With 12 it returns false, and checkUpdate falls back to the SDK check.
     */
    private boolean showUpdateDialog(){
    	try {
    		boolean updateNeeded = false;
    		String title = null;
    		String content = null;
    		String yes = null;
    		String updateUrl = null;
    		String packageId = null;
    		// The static flag is shared with showInHouseAd, so only the first of them in a process
    		// asks for fresh config.
    		if(!LDJniUmengHelper.didUpdateOnlineConfigParam){
    			MobclickAgent.updateOnlineConfig(this);
    			LDJniUmengHelper.didUpdateOnlineConfigParam = true;
    		}
    		String configParams = MobclickAgent.getConfigParams(this, "NewVersion");
    		// A missing or empty "NewVersion" param means no forced update.
    		if(configParams != null && configParams.length() > 0){
	    		int versionCode =  this.getPackageManager()
	                    .getPackageInfo(this.getApplication().getPackageName(), 0).versionCode;
	    		JSONObject json = new JSONObject(configParams);
	    		JSONObject version = null;
	    		// Only the block for the current language is read: a Chinese device whose config
	    		// has only "English" gets no dialog, because the else-if needs !isChinese.
	    		boolean isChinese = (LDJniHelper.getCurrentLanguage() == LANGUAGE_CHINESE);
	    		if(isChinese && json.has("Chinese")){
	    			version = json.getJSONObject("Chinese");
	    			if(version != null){
	    				if(version.has("UpdateVersionCode")){
	    					int c = version.getInt("UpdateVersionCode");
	    					if(c > versionCode){
	    						if(version.has("UpdateUrl")){
	    							updateUrl = version.getString("UpdateUrl");
	    							title = "全新版本";
	    							yes = "马上更新";
	    							if(version.has("UpdatePackageId")){
	    								packageId = version.getString("UpdatePackageId");
	    							}
	    							content = null;
	    							if(version.has("UpdateContent")){
	    								content = version.getString("UpdateContent");
	    							}
	    							if(content == null){
	    								content = "发现全新版本，该版本已停止维护，强烈建议更新游戏获取最佳游戏体验，给您造成的不便，我们深表歉意。";
	    							}
	    							updateNeeded = true;
	    						}
	    					}
	    				}
	    			}
	    		}
	    		else if(!isChinese && json.has("English")){
	    			version = json.getJSONObject("English");
	    			if(version != null){
	    				if(version.has("UpdateVersionCode")){
	    					int c = version.getInt("UpdateVersionCode");
	    					if(c > versionCode){
	    						if(version.has("UpdateUrl")){
	    							updateUrl = version.getString("UpdateUrl");
	    							title = "New Version";
	    							yes = "Update Now";
	    							if(version.has("UpdatePackageId")){
	    								packageId = version.getString("UpdatePackageId");
	    							}
	    							content = null;
	    							if(version.has("UpdateContent")){
	    								content = version.getString("UpdateContent");
	    							}
	    							if(content == null){
	    								content = "New version found, please update to latest version.";
	    							}
	    							updateNeeded = true;
	    						}
	    					}
	    				}
	    			}
	    		}
	    		if(updateNeeded && updateUrl != null){
	    			Uri downloadUrl = Uri.parse(updateUrl);
	    			AppLaunchDialogListener listener = new AppLaunchDialogListener(this, packageId, downloadUrl);
	    			// The dialog can't be cancelled and has only a positive button, so it is left
	    			// only through the listener. The listener gets packageId, which stays null
	    			// without "UpdatePackageId", and the parsed URL.
	    			new AlertDialog.Builder(this)
	    				.setTitle(title)
			            .setMessage(content)
			            .setPositiveButton(yes, listener)
			            .setCancelable(false)
			            .create().show();
	    			return true;
	    		}
    		}
    		return false;
    	}
    	catch(Exception ex){
    		// Any failure, such as bad JSON or a failed package lookup, counts as "no dialog", so
    		// checkUpdate still runs the SDK check.
    		return false;
    	}
    }
    
	public void onEvent(double count, String listName) {
		
	}

	/**
	 * The value is used as the banner's top offset from the screen top, with x fixed at 0.
	 */
	public void showBanner(float height) {
		showBannerAt(0, height);
	}

	/**
	 * The first call lays a full-screen vertical container over the content and pads its top by y,
	 * so the banner sits y pixels down. Later calls only change that padding. x is only recorded
	 * in AdState and never used for placement.
	 */
	public void showBannerAt(float x, float y) {
		if(m_BannerView == null){
			LinearLayout container = new LinearLayout(this);
			// This id is how later calls find the container again through findViewById.
			container.setId(1000);
	    	LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	    	container.setOrientation(LinearLayout.VERTICAL);
	    	// The cast truncates, so y = 1776.6 gives 1776 pixels of padding.
	    	container.setPadding(0, (int)y, 0, 0);
	    	addContentView(container, containerParams);
	    	m_BannerView = new AdView(this, AdSize.SMART_BANNER, AdMobManager.getInstance().getBannerUnitId());
	    	m_BannerView.setAdListener(this);
	    	container.addView(m_BannerView);
		}
		else{
			LinearLayout container = (LinearLayout)findViewById(1000);
			if(container != null){
				container.setPadding(0, (int)y, 0, 0);
			}
		}
		m_BannerView.setVisibility(View.VISIBLE);
		if(m_AdState == null){
			m_AdState = new AdState();
		}
    	// Clearing this lets onReceiveAd post BannerReceivedRunnable again. hideBanner sets it to
    	// stop a late ad from reshowing the banner.
    	m_AdState.setBannerLoaded(false);
    	// If an ad has already arrived, the banner is shown at once and the game is told. The
    	// height is re-sent only when y differs from the old start point, so this check must stay
    	// before setStartPoint overwrites it.
    	if(m_AdState.isBannerReceived()){
    		m_AdState.setBannerVisible(true);
    		if(m_AdState.getStartPoint().y != y){
    			LDJniHelper.setBannerAdHeightInternal(y, AdSize.createAdSize(AdSize.SMART_BANNER, this).getHeightInPixels(this));
    		}
    		getActivity().runOnGLThread(new BannerWillShowRunnable(this));
    	}
		m_AdState.setStartPoint(new Point((int)x, (int)y));
		m_AdState.setEndPoint(new Point((int) x, (int)y));
		// A new request is made only when no banner has arrived yet or hideBanner asked for a
		// refresh. Otherwise the loaded ad is shown again.
		if(!m_AdState.isBannerReceived() || m_AdState.isRefreshNeeded()){
			m_AdState.setRefreshNeeded(false);
			AdRequest adRequest = new AdRequest();
			m_BannerView.loadAd(adRequest);
    	}
	}

	public void showAlert(String title, String message, String yes) {
		// A null button listener makes the positive button only dismiss the dialog.
		new AlertDialog.Builder(this.getActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(yes, null)
            .create().show();
	}

	/**
	 * Device info is appended straight after the body, so the body must end in a newline. With
	 * body "\n\n" the text becomes "\n\nPhone: <model>\nOS Version: <sdk>,<release>". Any launch
	 * failure is ignored.
	 */
	public void sendFeedbackEmail(String address, String subject, String body,
			String title) {
		try {
			String msg = String.valueOf(body);
			msg += "Phone: " + Build.MODEL + "\n";
			msg += "OS Version: " + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE;
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
			emailIntent.setType("plain/text");  
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{address});
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
	        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
	        this.startActivity(Intent.createChooser(emailIntent, title));
		}
		catch(Exception ex){
			
		}
	}

	/**
	 * A ready ad is shown now and any pending request is cleared. Otherwise "once" is stored as
	 * the pending flag and a load is triggered; onReceiveAd shows the ad on arrival if the flag is
	 * still set. Passing false cancels an earlier pending show.
	 */
	public void showInterstitial(boolean once) {
        if(m_InterstitialView != null && m_InterstitialView.isReady()){
        	m_InterstitialView.show();
        	if(m_AdState != null){
        		m_AdState.setInterstitialShowPending(false);
        	}
        }
        else{
	    	if(m_AdState == null){
	    		m_AdState = new AdState();
	    	}
	    	m_AdState.setInterstitialShowPending(once);
	    	loadInterstitialIfNeeded();
        }
	}

	/**
	 * Errors are ignored, so the game carries on without ads if attaching fails.
	 */
	public void initAds() {
		try {
			AdMobManager.getInstance().attachActivity(this);
			if(m_AdState == null){
				m_AdState = new AdState();
			}

		}
		catch(Exception ex){
		}
	}
	
	/**
	 * Only the first call shows a dialog; until hideProgress runs, later messages are ignored.
	 */
	public void showProgress(String msg) {
		if(m_Progress == null){
			m_Progress = new ProgressDialog(this);
			m_Progress.setCancelable(false);
			m_Progress.setMessage(msg);
			m_Progress.show();
		}
	}
	public void initInterstitial() {
		try {
			AdMobManager.getInstance().attachActivity(this);
        	loadInterstitialIfNeeded();
		}
		catch(Exception ex){
		}
	}

	/**
	 * Asks the system to rescan external storage. Any exception from the broadcast is ignored, so
	 * the toast and the native callback always run.
	 */
	public void saveImage(String msg) {
		try {
			getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory()))); 
		}
		catch(Exception ex){
		}
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		LDJniHelper.didSaveImageToAlbum();
	}

	public void checkUpdate() {
		// The online-config dialog takes priority; the SDK update check runs only when that dialog
		// was not shown.
		if(!showUpdateDialog()){
			// Umeng's own popup is turned off; UmengUpdateHandler handles the result.
			UmengUpdateAgent.setUpdateAutoPopup(false);
	        UmengUpdateAgent.setUpdateListener(new UmengUpdateHandler(this));
	        UmengUpdateAgent.update(this);
		}
		
    }
	
	/**
	 * Same as saveImage but without the storage broadcast.
	 */
	public void showSavedToast(String msg){
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		LDJniHelper.didSaveImageToAlbum();
	}

	public void hideProgress() {
		if(m_Progress != null){
			// Clearing the field lets the next showProgress create a new dialog.
			m_Progress.dismiss();
			m_Progress = null;
		}
	}

	public void openUrl(String url) {
		Uri uri = null;
		try {
			uri = Uri.parse(url);
			// If no app handles the URI, startActivity throws ActivityNotFoundException, which is
			// ignored here.
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		catch (Exception ex){
			
		}
	}

	public void initPromos() {
		try {
			// Both calls share one try, so a failure in the first skips the second.
			WapsPointsManager.getInstance().initialize();
			YouMiPointsManager.getInstance().initAndQueryPoints();
		}
		catch (Exception ex){
			
		}
	}

	public void openMarket(String packageId) {
		Intent intent = null;
		try {
			intent = new Intent(Intent.ACTION_VIEW, 
	        		Uri.parse("market://details?id=" + packageId));
			startActivity(intent);
        } catch (Exception ex) {
        	try{
        		startActivity(new Intent(Intent.ACTION_VIEW, 
        				Uri.parse("http://play.google.com/store/apps/details?id=" + packageId)));
        	}
        	catch (Exception ex2){
        		
        	}
        }
	}

	/**
	 * Returns null if the lookup fails; getAlbumPath and copyToClipboard then use that null, and
	 * string concatenation turns it into "null".
	 */
	public String getAppName() {
		String appName = null;
		try {
			appName = getPackageManager().getPackageInfo(this.getApplication().getPackageName(), 0).applicationInfo.loadLabel(getPackageManager()).toString();
		}
		catch(Exception ex){
			
		}
		return appName;
	}

	@Override
	public String getPackageName() {
		String name = null;
		try {
			name = getPackageManager().getPackageInfo(this.getApplication().getPackageName(), 0).packageName;
		}
		catch(Exception ex){
			
		}
		return name;
	}
	
	/**
	 * Null on failure; showFeedback then puts "null" into the email subject.
	 */
	public String getVersionName(){
		String versionName = null;
    	try {
    		versionName = getPackageManager()
                    .getPackageInfo(this.getApplication().getPackageName(), 0).versionName;
    	}
    	catch(Exception ex){
    		
    	}
    	return versionName;
	}
	
	public String getShareImagePath(){
		// The folder is keyed by package name. mkdirs only creates the folder, its result is
		// ignored, and the returned path ends in a share.jpg file that is not created.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gamestudio/" + getPackageName();
		File file = new File(path);
		try {
			file.mkdirs();
		}
		catch(Exception ex){
			
		}
		path += "/share.jpg";
		return path;
	}
	
	public String getAlbumPath(){
		// Unlike the share and ad-kit paths, this folder is keyed by the app's display label. It
		// returns the folder itself, with no file name.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gamestudio/" + getAppName();
		File file = new File(path);
		try {
			file.mkdirs();
		}
		catch(Exception ex){
			
		}
		path = file.getAbsolutePath();
		return path;
	}
	public String getAdKitPath(){
		// Creates the folder if needed and returns its path even if creation failed.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gamestudio/" + getPackageName() + "/LDAdKit";
		File file = new File(path);
		try {
			file.mkdirs();
		}
		catch(Exception ex){
			
		}
		return path;
	}

	/**
	 * Same store-then-web fallback as openMarket, using this app's own package name.
	 */
	public void rateApp() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("market://details?id=" + getActivity().getPackageName())));
		}
		catch(Exception ex){
			try{
				startActivity(new Intent(Intent.ACTION_VIEW, 
						Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
			}
			catch(Exception ex1){
				
			}
		}
	}

	public void openMoreGames() {
		Uri uri = null;
		try {
			// Any launch failure is ignored.
			uri = Uri.parse("http://moregames.example/android/More.htm");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		catch (Exception ex){
			
		}
	}

	public void onAction() {
		
	}

	public void loadInterstitialIfNeeded() {
		try {
			if(m_InterstitialView == null){
				m_InterstitialView = new InterstitialAd(this, AdMobManager.getInstance().getInterstitialUnitId());
				m_InterstitialView.setAdListener(this);
			}
        	if(m_AdState == null){
        		m_AdState = new AdState();
        	}
        	// The flag is cleared before the request so repeated calls don't stack requests while
        	// one is in flight. onFailedToReceiveAd sets it again, so the next call retries.
        	if(m_AdState.isInterstitialLoadNeeded()){
        		m_AdState.setInterstitialLoadNeeded(false);
        		AdRequest adRequest = new AdRequest();
            	m_InterstitialView.loadAd(adRequest);	
        	}
        	
        	// In Chinese, every call also preloads the promo providers, even when the interstitial
        	// is ready.
        	boolean chinese = LDJniHelper.getCurrentLanguage() == LANGUAGE_CHINESE;
        	if(chinese){
        		YouMiPointsManager.getInstance().prepareSpotAds();
        		WapsPointsManager.getInstance().initPopAd();
        		PointWall.getInstance().preloadAds();
        	}
    	}
    	catch (Exception ex){
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
		// The handler gets the first chance. If it returns true, neither the dispatcher nor the
		// base class sees the result.
		if(!ActivityResultHandler.handle(requestCode, resultCode, data)){
	    	ActivityResultDispatcher.dispatch(requestCode, resultCode, data);
	        super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, once the base activity is set up.
		OnlineAdManager.getInstance().applyOnlineConfig(this);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

		// Asks for 5-6-5 RGB color with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		return glSurfaceView;
	}

	/**
	 * Once the interstitial closes, the next one is requested at once. The flag is cleared so
	 * loadInterstitialIfNeeded won't send a second request. Banner dismissals are ignored.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		if(arg0 == m_InterstitialView){
			if(m_AdState == null){
        		m_AdState = new AdState();
        	}
        	m_AdState.setInterstitialLoadNeeded(false);
    		AdRequest adRequest = new AdRequest();
        	m_InterstitialView.loadAd(adRequest);
		}
	}

	/**
	 * Only interstitial failures set the retry flag. A failed banner leaves bannerReceived false,
	 * so the next showBannerAt requests again.
	 */
	@Override
	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
		if(arg0 == m_InterstitialView){
			if(m_AdState == null){
        		m_AdState = new AdState();
        	}
        	m_AdState.setInterstitialLoadNeeded(true);
		}
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	/**
	 * Pauses analytics and the Tapjoy session after the base class; onResume reverses this.
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		TapjoyManager.onPause();
	}

	@Override
	public void onPresentScreen(Ad arg0) {
	}

	/**
	 * A banner always updates the stored height. It is shown and reported to the game only if
	 * hideBanner hasn't set bannerLoaded since the last showBannerAt. An interstitial is shown
	 * only if a show is pending.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		if(arg0 == m_BannerView){
			if(m_AdState == null){
				m_AdState = new AdState();
			}
	    	m_AdState.setBannerReceived(true);
	    	float bannerHeight = AdSize.createAdSize(AdSize.SMART_BANNER, this).getHeightInPixels(this);
    		LDJniHelper.setBannerAdHeightInternal(m_AdState.getStartPoint().y, bannerHeight);
	    	if(!m_AdState.isBannerLoaded()){
	    		if(!m_AdState.isBannerVisible()){
	    			m_AdState.setBannerVisible(true);
		    	}
	    		getActivity().runOnGLThread(new BannerReceivedRunnable(this));
	    	}
		}
		else if(arg0 == m_InterstitialView){
			if(m_AdState == null){
	    		m_AdState = new AdState();
	    	}
			if(m_AdState.isInterstitialShowPending()){
				m_AdState.setInterstitialShowPending(false);
		    	m_InterstitialView.show();
	    	}
		}
	}
	
	/**
	 * Besides resuming the SDKs, refreshes the points balances, since they can change while the
	 * app is in the background.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		TapjoyManager.onResume();
		PointWall.refreshPointsIfCreated();
		WapsPointsManager.refreshPoints();
	}
	
	/**
	 * A ready interstitial is enough. Otherwise, on Chinese devices only, three promo providers
	 * are checked in order, stopping at the first true; other languages give false. An exception
	 * returns whatever was found before it.
	 */
	public boolean hasInterstitialOrPromo(){
		boolean ret = false;
		try {
			if(m_InterstitialView != null && m_InterstitialView.isReady()){
				ret = true;
			}
			else {
				boolean chinese = LDJniHelper.getCurrentLanguage() == LANGUAGE_CHINESE;
				if(chinese){
					ret = YouMiPointsManager.getInstance().isInitialized();
					if(!ret){
						ret = WapsPointsManager.getInstance().hasPopAd();
					}
					if(!ret){
						ret = PointWall.getInstance().isInterstitialReady();
					}
					
				}
			}
		}
		catch (Exception ex){
		}
		return ret;
	}
	
	/**
	 * Unlike showInterstitial, this never sets a pending show. When nothing is ready it only
	 * retries a load that failed, and returns false; with no AdState it does nothing more.
	 */
	public boolean showInterstitialIfReady(){
		boolean ret = false;
		if(m_InterstitialView != null && m_InterstitialView.isReady()){
			ret = true;
        	m_InterstitialView.show();
        }
        if(!ret){
			if(m_AdState != null && m_AdState.isInterstitialLoadNeeded()){
				loadInterstitialIfNeeded();
			}
        }
		return ret;
	}
	
	// Shows the in-house promotion dialog from the online config once per session,
	// unless the promoted package is already installed.
	public void showInHouseAd() {
		try {
			if(!m_InHouseAdShown){
				if(!LDJniUmengHelper.didUpdateOnlineConfigParam){
	    			MobclickAgent.updateOnlineConfig(this);
	    			LDJniUmengHelper.didUpdateOnlineConfigParam = true;
	    		}
	    		String configParams = MobclickAgent.getConfigParams(this, "InHouseAd");
	    		if(configParams != null && configParams.length() > 0){
		    		JSONObject json = new JSONObject(configParams);
		    		JSONObject adConfig = null;
		    		String title = null;
		    		String url = null;
		    		String message = null;
		    		String packageId = null;
		    		String downloadButton = null;
		    		String cancelButton = null;
		    		boolean isChinese = (LDJniHelper.getCurrentLanguage() == LANGUAGE_CHINESE);
		    		// As in showUpdateDialog, only the current language's block is used.
		    		if(isChinese && json.has("Chinese")){
		    			adConfig = json.getJSONObject("Chinese");
		    			if(adConfig != null){
		    				if(adConfig.has("PackageId")){
		    					packageId = adConfig.getString("PackageId");
		    				}
		    				// "Url" is read only when "PackageId" is present, and the text
		    				// defaults are filled only when both exist.
		    				if(packageId != null){
			    				if(adConfig.has("Url")){
		    						url = adConfig.getString("Url");
			    					if(url != null){
					    				if(adConfig.has("Title")){
						    				title = adConfig.getString("Title");
						    			}
					    				if(title == null){
					    					title = "推荐游戏";
					    				}
					    				if(adConfig.has("Message")){
					    					message = adConfig.getString("Message");
						    			}
					    				if(message == null){
					    					message = "推荐新游戏！";
					    				}
					    				if(adConfig.has("DownloadButton")){
					    					downloadButton = adConfig.getString("DownloadButton");
						    			}
					    				if(downloadButton == null){
					    					downloadButton = "立马下载";
					    				}
					    				if(adConfig.has("CancelButton")){
						    				cancelButton = adConfig.getString("CancelButton");
						    			}
					    				if(cancelButton == null){
					    					cancelButton = "取消";
					    				}
			    					}
			    				}
		    				}
		    			}
		    		}
		    		else if(!isChinese && json.has("English")){
		    			adConfig = json.getJSONObject("English");
		    			if(adConfig != null){
		    				if(adConfig.has("PackageId")){
		    					packageId = adConfig.getString("PackageId");
		    				}
		    				if(packageId != null){
			    				if(adConfig.has("Url")){
		    						url = adConfig.getString("Url");
			    					if(url != null){
					    				if(adConfig.has("Title")){
						    				title = adConfig.getString("Title");
						    			}
					    				if(title == null){
					    					title = "Featured Game";
					    				}
					    				if(adConfig.has("Message")){
					    					message = adConfig.getString("Message");
						    			}
					    				if(message == null){
					    					message = "We have featured game for you！";
					    				}
					    				if(adConfig.has("DownloadButton")){
					    					downloadButton = adConfig.getString("DownloadButton");
						    			}
					    				if(downloadButton == null){
					    					downloadButton = "Play Now";
					    				}
					    				if(adConfig.has("CancelButton")){
					    					cancelButton = adConfig.getString("CancelButton");
						    			}
					    				if(cancelButton == null){
					    					cancelButton = "Cancel";
					    				}
			    					}
			    				}
		    				}
		    			}
		    		}
		    		// The dialog shows only if the promoted package isn't installed. If it is, the
		    		// flag stays false, so the config is read again on the next call.
		    		if(!isPackageInstalled(packageId)){
		    			Uri downloadUrl = Uri.parse(url);
		    			InHouseAdClickListener listener = new InHouseAdClickListener(this, downloadUrl);
		    			new AlertDialog.Builder(this)
		    				.setTitle(title)
				            .setMessage(message)
				            .setPositiveButton(downloadButton, listener)
				            .setNegativeButton(cancelButton, new DialogCancelListener(this))
				            .setCancelable(false)
				            .create().show();
		    			m_InHouseAdShown = true;
		    		}
	    		}
	    		
	    			
			}
		}
		catch (Exception ex){
			
		}
		
	}
	
	public void showBannerDefault() {
		// Puts the banner at the top of the screen.
		showBanner(0);
	}
	
	public void showBannerBottom() {
		DisplayMetrics outMetrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics( outMetrics );
    	// Example: if the display reports 1280 pixels and the banner 100, the banner's top goes at
    	// y = 1180, flush with the bottom.
    	float height = outMetrics.heightPixels - AdSize.createAdSize(AdSize.SMART_BANNER, this).getHeightInPixels(this);
		showBanner(height);
	}
	
	/**
	 * loaded = true stops a late onReceiveAd from reshowing the banner, and refreshNeeded makes
	 * the next showBannerAt request a new ad. The game is told even if no banner was ever created.
	 */
	public void hideBanner() {
		if(m_AdState == null){
			m_AdState = new AdState();
		}
		m_AdState.setBannerVisible(false);
		m_AdState.setBannerLoaded(true);
		m_AdState.setRefreshNeeded(true);
		if(m_BannerView != null){
			m_BannerView.setVisibility(View.INVISIBLE);
		}
		getActivity().runOnGLThread(new BannerWillDismissRunnable(this));
	}
	
	public boolean isBannerVisible(){
		if(m_AdState != null){
			return m_AdState.isBannerVisible();
		}
		return false;
	}
	
	/**
	 * Shows the banner again where it last was, or hides it.
	 */
	public void setBannerVisible(boolean visible) {
		if(visible){
			if(m_AdState == null){
				m_AdState = new AdState();
			}
			// Reuses the start point that showBannerAt last stored.
			showBannerAt(m_AdState.getStartPoint().x, m_AdState.getStartPoint().y);
		}
		else{
			hideBanner();
		}
	}
	
	public void hideAds() {
		hideBanner();
		TapjoyManager.getInstance().hideBanner();
	}
	
	/**
	 * Sets the music stream's volume, 0 to 1 of its range.
	 */
	public void setVolume(float volume) {
		AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Example: volume 0.5 with a maximum of 15 gives round(7.5) = 8. Flags 0 means no system
		// volume UI is shown.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume * max), 0);
	}
	
	public void trackPayment(double amount, String label) {
		HashMap<String, String> payment = new HashMap<String, String>();
		// Example: 0.99 is stored as "0.99" under the event "Payment", together with the label.
		payment.put("amount", String.valueOf(amount));
		payment.put("label", label);
		MobclickAgent.onEvent(this, "Payment", payment);
	}
	
	public void purchase(String sku) {
		IapManager.getInstance().purchase(sku);
	}
	
	/**
	 * Restores, consumes and reports the purchases owned among the SKUs of the settings.
	 */
	public void restorePurchases() {
		IapManager.getInstance().queryInventory(getResources().getStringArray(R.array.iap_skus));
	}
	
	/**
	 * Consumes and reports the owned purchase of one SKU.
	 */
	public void consumePurchase(String sku) {
		IapManager.getInstance().queryInventory(new String[]{sku});
	}
	
	public void shareText(String text) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, text);
			// A null chooser title leaves the chooser's default title.
			startActivity(Intent.createChooser(intent, null));
		}
		catch (Exception ex){
			
		}
	}
	
	public void copyToClipboard(String text) {
		ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip label is the app name, which may be null.
		clipboard.setPrimaryClip(ClipData.newPlainText(getAppName(), text));
	}
	
	public void showFeedback() {
		boolean isChinese = (LDJniHelper.getCurrentLanguage() == LANGUAGE_CHINESE);
		// The subject is "<app name> <version>". The "\n\n" body puts the device info after two
		// empty lines, and the chooser title follows the game language.
		sendFeedbackEmail(getString(R.string.feedback_email), getAppName() + " " + getVersionName(), "\n\n",
				isChinese ? "发送反馈" : "Send Feedback");
	}
	
	public void showOfferWall() {
		TapjoyManager.getInstance().showOffers();
	}
	
	public void showVideoAd() {
		TapjoyManager.getInstance().showFullScreenAd();
	}
	
	public void cacheVideoAd() {
		TapjoyManager.getInstance().cacheVideoAd();
	}
	
	/**
	 * Opens the leaderboard page of the settings.
	 */
	public void showLeaderboard() {
		openUrl(getString(R.string.leaderboard_url));
	}
	
	/**
	 * Tells Waps and YouMi that the app exits, then ends the game.
	 */
	public void exitGame() {
		WapsPointsManager.onAppExit();
		YouMiPointsManager.onAppExit();
		// The exit notices come before finish so both providers hear of it while the activity
		// still exists.
		finish();
	}
	
}
