/*
 * A process-wide singleton that drives the trace SDK client. Callers register order ids with
 * addOrderId: the first id starts the trace service, and removing the last one (or calling
 * stopTrackAll) stops it, each time through the toggle doStartStrace. Start and stop results
 * arrive in traceListener, which sets the isTraceStarted and isGatherStarted flags, mirrors them
 * in the track_conf preferences and registers or unregisters the screen/GPS receiver. A
 * handler-driven loop started by init() polls the position: it uses a corrected latest-point query
 * when both preferences say tracing and gathering are on, and a raw real-time location otherwise.
 * The custom attribute callback attaches the current order ids to uploaded points, and
 * queryTraceResult fetches history for a time window.
 */
package com.dormetro.onLineSignApp.utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.fence.FenceAlarmPushInfo;
import com.baidu.trace.api.fence.MonitoredAction;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.OnCustomAttributeListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.ProtocolType;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TraceLocation;
import com.baidu.trace.model.TransportMode;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.robot.base.configs.PrefsManager;
import com.robot.base.model.BdEyesConfigBean;
import com.robot.base.util.LiveDataBus;
import com.dormetro.onLineSignApp.GlApp;
import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.map.TrackReceiver;
import com.dormetro.onLineSignApp.ui.TrackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TrackManager {
    /**
     * Polling period in seconds as used by doStartStrace; only a value other than 30 makes it
     * restart the polling loop at this period.
     */
    public int packInterval = 30;            //默认上传时间
    public boolean isTraceStarted = false;          //轨迹服务是否开启
    public boolean isRegisterReceiver = false;      //广播是否注册
    public boolean isGatherStarted = false;         //采集是否开启
    /**
     * Read by RealTimeLocRunnable on each run; once cleared, a run that is already queued does not
     * reschedule itself.
     */
    public boolean isRealTimeRunning = true;       //实时定位任务是否运行
    /**
     * Incremented per fence alarm so each alarm posts as its own notification instead of replacing
     * the previous one.
     */
    private int notifyId = 0;                       //通知id


    private long serviceId = 234995;                //轨迹服务ID
    /**
     * Replaced by the driver phone in initEntityName; also the entity used in latest-point and
     * history queries.
     */
    private String entityName = "myTrace";        //entity标识

    public LBSTraceClient mClient;

    public Trace mTrace;              //轨迹服务

    private NotificationManager notificationManager;    //通知管理器

    private LocRequest locRequest;         //定位请求

    private PowerManager powerManager;    //电源管理器

    private PowerManager.WakeLock wakeLock;    //设备电源锁
    private RealTimeHandler realTimeHandler = new RealTimeHandler();

    private Notification notification;    //轨迹服务前台通知

    /**
     * Set by initEntityName; while it is null, doStartStrace starts tracing without checking any
     * upload flag.
     */
    private BdEyesConfigBean bdEyesConfigBean;

    private TrackReceiver trackReceiver;    //自定义广播接受者

    private OnTrackListener trackListener;
    private OnEntityListener entityListener;
    public OnTraceListener traceListener;
    private RealTimeLocRunnable realTimeLocRunnable; //实时定位任务

    private Application app = GlApp.getInstance();

    /**
     * Holds is_trace_started and is_gather_started; on stop these keys are removed rather than set
     * to false, and getCurrentLocation checks both presence and value.
     */
    public SharedPreferences trackConf;

    private OnLogInter onLogInter;

    private static TrackManager INSTANCE;

    public BdEyesConfigBean getBdEyesConfigBean() {
        return bdEyesConfigBean;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    /**
     * Order ids currently tracked, kept free of duplicates by addOrderId; its size moving between
     * zero and one starts or stops the trace, and its contents are sent as shipNo with uploads.
     */
    private ArrayList<String> orderId = new ArrayList<>();

    /**
     * Returns the live list, so edits made through it skip the start and stop logic in addOrderId
     * and stopTrack.
     */
    public ArrayList<String> getOrderId() {
        return orderId;
    }

    /**
     * Adds the id only if absent, and starts tracing only when this add made the size one and the
     * trace is not marked started. Example: adding A to an empty list reports type 1 and starts;
     * adding A again does nothing; adding B grows the list to two with no new start.
     */
    public void addOrderId(String orderId) {
        boolean b = false;
        if (!this.orderId.isEmpty()) {
            if (!this.orderId.contains(orderId)) {
                this.orderId.add(orderId);
                b = true;
            }
        } else {
            this.orderId.add(orderId);
            b = true;
        }
        if (this.orderId.size() == 1 && b && !isTraceStarted) {
            if (onLogInter != null) {
                onLogInter.onReceive(1);
            }
            doStartStrace();
        }
    }

    /**
     * Removing the last id while started calls doStartStrace, which in that state stops the trace
     * and polling and reports type 2; an id not in the list is simply not removed.
     */
    public void stopTrack(String orderId) {
        if (!this.orderId.isEmpty()) {
            this.orderId.remove(orderId);
        }
        if (this.orderId.isEmpty() && isTraceStarted) {
            if (onLogInter != null) {
                onLogInter.onReceive(2);
            }
            doStartStrace();
        }
    }

    /**
     * Clears every id at once and, if started, stops through doStartStrace, reporting type 3.
     */
    public void stopTrackAll() {
        this.orderId.clear();
        if (isTraceStarted) {
            if (onLogInter != null) {
                onLogInter.onReceive(3);
            }
            doStartStrace();
        }
    }

    /**
     * Creates the Trace that doStartStrace passes to the client, attaching the foreground
     * notification built in the constructor. Intervals are capped at 300 seconds with no lower
     * bound: upload 600 and collect 20 give setInterval(20, 300).
     */
    public void initEntityName(BdEyesConfigBean bdEyesConfigBean) {
        this.bdEyesConfigBean = bdEyesConfigBean;
        this.entityName = PrefsManager.getUserInfo().getDriverPhone();
        mTrace = new Trace(serviceId, entityName);
        mTrace.setNotification(notification);
        int uploadTime = this.bdEyesConfigBean.getUploadTime();
        int collectTime = this.bdEyesConfigBean.getCollectTime();
        if (uploadTime > 300) {
            uploadTime = 300;
        }
        if (collectTime > 300) {
            collectTime = 300;
        }
        this.mClient.setInterval(collectTime, uploadTime);
    }

    /**
     * Double-checked lazy creation; the first caller runs the constructor, which builds the
     * client, notification and preferences.
     */
    public static TrackManager getInstance() {
        if (INSTANCE == null) {
            synchronized (TrackManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrackManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Both intervals default to 300 seconds here until initEntityName applies the config values.
     */
    private TrackManager() {
        //client类初始化
        try {
            mClient = new LBSTraceClient(app);
        } catch (Exception e) {
            Log.d("GlApp", "client异常-" + e.getMessage());
        }
        initNotification();
        locRequest = new LocRequest(serviceId);
        mClient.setInterval(300, 300);
        trackConf = GlApp.getInstance().getSharedPreferences("track_conf", Context.MODE_PRIVATE);
    }

    /**
     * Builds the foreground notification whose tap opens TrackActivity. On Android O and later it
     * creates the high-importance trace channel, which the fence alarm notifications in
     * onPushCallback also use.
     */
    private void initNotification() {
        Notification.Builder builder = new Notification.Builder(app);
        Intent intent = new Intent(app, TrackActivity.class);
        Bitmap largeIcon = BitmapFactory.decodeResource(app.getResources(), R.mipmap.app_ic_launcher);
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent).setLargeIcon(largeIcon)
                .setContentTitle("轨迹服务").setSmallIcon(R.mipmap.app_ic_launcher)
                .setContentText("服务正在运行...").setWhen(System.currentTimeMillis());
        //安卓o以上需添加如下代码，通知才可正常弹出
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                NotificationChannel channel = new NotificationChannel("trace", "trace_channel", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId("trace");
            }
        }
        notification = builder.build();
        // Assigning defaults replaces any default flags with sound only.
        notification.defaults = Notification.DEFAULT_SOUND;
    }

    /**
     * Listeners are created first because each polling run passes them to the client, and polling
     * starts at a 10-second period. The power and notification managers fetched here are used
     * later by registerReceiver and onPushCallback, so this runs before the first trace start
     * callback.
     */
    public void init() {
        // 初始化服务监听器
        initListener();
        // 初始化实时定位任务
        startRealTimeLoc(10);
        //获取电源管理器
        powerManager = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        //获取通知管理器
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Paired with the unregister in onDestroy.
        app.registerReceiver(mHomeAndLockReceiver, localIntentFilter);
    }

    //服务开启采集状态修改
    public void doStartStrace() {
        // Acts as a toggle keyed on isTraceStarted, which changes only when a trace callback
        // arrives, so calls made before that callback still see the old state.
        if (isTraceStarted) {
            mClient.stopTrace(mTrace, traceListener);
            //结束定位
            stopRealTimeLoc();
        } else {
            // Without a config, start unconditionally; with one, start only when its upload flag
            // is true, and otherwise do nothing.
            if (bdEyesConfigBean == null) {
                // 开始服务
                mClient.startTrace(mTrace, traceListener);
                //开启实时定位
                if (30 != packInterval) {
                    // Stopping first leaves only one polling runnable queued when switching to
                    // packInterval.
                    stopRealTimeLoc();
                    startRealTimeLoc(packInterval);
                }
            } else {
                if (bdEyesConfigBean.getUploadFlag()) {
                    // 开始服务
                    mClient.startTrace(mTrace, traceListener);
                    //开启实时定位
                    if (30 != packInterval) {
                        stopRealTimeLoc();
                        startRealTimeLoc(packInterval);
                    }
                }
            }
        }
    }

    //停止采集
    public void stopGather() {
        // The result arrives in onStopGatherCallback, which updates isGatherStarted and the
        // preference.
        mClient.stopGather(traceListener);
    }

    //开始采集
    public void startGather() {
        // The result arrives in onStartGatherCallback; the trace start callback calls this itself
        // when its code is 0.
        mClient.startGather(traceListener);
    }

    /**
     * 开启实时定位
     *
     * @param interval 定位间隔（秒）
     */
    public void startRealTimeLoc(int interval) {
        // Set before posting so the first run is not skipped; only the newest runnable is held in
        // realTimeLocRunnable, so stopRealTimeLoc can remove only that one.
        isRealTimeRunning = true;
        realTimeLocRunnable = new RealTimeLocRunnable(interval);
        realTimeHandler.post(realTimeLocRunnable);
    }

    /**
     * 停止实时定位
     */
    public void stopRealTimeLoc() {

        // Returns early when the constructor failed to create the client.
        if (mClient == null) {
            return;
        }

        // Cleared before removing callbacks so a run already executing does not repost itself.
        isRealTimeRunning = false;

        if (realTimeHandler != null && realTimeLocRunnable != null) {
            realTimeHandler.removeCallbacks(realTimeLocRunnable);
        }

        mClient.stopRealTimeLoc();
    }

    /**
     * 实时定位任务类
     */
    class RealTimeLocRunnable implements Runnable {

        private int interval = 0;

        public RealTimeLocRunnable(int interval) {
            this.interval = interval;
        }

        @Override
        public void run() {
            // Each run queries once and reposts itself after interval seconds, e.g. 10 gives 10000
            // ms; the chain ends once the flag is cleared.
            if (isRealTimeRunning) {
                getCurrentLocation(entityListener, trackListener);
                realTimeHandler.postDelayed(this, interval * 1000);
            }
        }

    }

    /**
     * Built with the no-argument constructor during field initialization, so posted runnables run
     * on the looper of the thread that first calls getInstance; handleMessage adds nothing beyond
     * the base class.
     */
    class RealTimeHandler extends Handler {

        public RealTimeHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * 初始化各监听器
     */
    private void initListener() {
        // 初始化轨迹服务监听器
        trackListener = new OnTrackListener() {
            // 查询实时位置回调接口
            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                // A non-zero status, a missing point and a point at zero coordinates are all
                // dropped here.
                if (response.getStatus() != 0) {
                    return;
                }
                LatestPoint lastPoint = response.getLatestPoint();
                if (lastPoint == null) {
                    return;
                }

                boolean isZeroPoint = CommonUtil.isZeroPoint(lastPoint.getLocation().getLatitude(),
                        lastPoint.getLocation().getLongitude());
                if (isZeroPoint) {
                    return;
                }

            }
        };

        // 初始化实时定位回调接口
        entityListener = new OnEntityListener() {
            // 查询实时定位回调接口
            @Override
            public void onReceiveLocation(TraceLocation Traceloc) {
            }
        };

        // 初始化轨迹服务监听器
        traceListener = new OnTraceListener() {
            // 开启服务回调接口
            @Override
            public void onStartTraceCallback(int errorNo, String message) {
                // Code 0 or any code of 10003 and above marks the service started and registers
                // the receiver, but only 0 starts gathering; e.g. 10003 leaves gathering to a
                // separate startGather call.
                if (errorNo == 0 || 10003 <= errorNo) {
                    isTraceStarted = true;
                    SharedPreferences.Editor editor = trackConf.edit();
                    editor.putBoolean("is_trace_started", true);
                    editor.apply();
                    registerReceiver();
                }
                if (errorNo == 0) {
                    startGather();
                }

                LogUtils.e(String.format("onStartTraceCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 停止服务回调接口
            @Override
            public void onStopTraceCallback(int errorNo, String message) {
                // Code 0 or 11004 clears both flags and removes both preference keys, which
                // switches getCurrentLocation back to raw real-time location.
                if (errorNo == 0 || 11004 == errorNo) {
                    isTraceStarted = false;
                    isGatherStarted = false;
                    SharedPreferences.Editor editor = trackConf.edit();
                    editor.remove("is_trace_started");
                    editor.remove("is_gather_started");
                    editor.apply();
                    unregisterPowerReceiver();
                }
                LogUtils.e(String.format("onStopTraceCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 开启采集回调接口
            @Override
            public void onStartGatherCallback(int errorNo, String message) {
                // Code 0 or 12003 counts as gathering; together with is_trace_started, this
                // enables the latest-point query in getCurrentLocation.
                if (errorNo == 0 || 12003 == errorNo) {
                    isGatherStarted = true;
                    SharedPreferences.Editor editor = trackConf.edit();
                    editor.putBoolean("is_gather_started", true);
                    editor.apply();
                }
                LogUtils.e(String.format("onStartGatherCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 停止采集回调接口
            @Override
            public void onStopGatherCallback(int errorNo, String message) {
                // Code 0 or 13003 clears gathering, so getCurrentLocation falls back to raw
                // real-time location.
                if (errorNo == 0 || 13003 == errorNo) {
                    isGatherStarted = false;
                    SharedPreferences.Editor editor = trackConf.edit();
                    editor.remove("is_gather_started");
                    editor.apply();
                }
                LogUtils.e(String.format("onStopGatherCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 推送回调接口
            @Override
            public void onPushCallback(byte messageType, PushMessage pushMessage) {
                // Only types 3 and 4 carry fence alarms; any other type just toasts the message
                // text.
                if (messageType < 0x03 || messageType > 0x04) {
                    ToastUtils.showShort(pushMessage.getMessage());
                    return;
                }
                FenceAlarmPushInfo alarmPushInfo = pushMessage.getFenceAlarmPushInfo();
                if (null == alarmPushInfo) {
                    ToastUtils.showShort(String.format("onPushCallback, messageType:%d, messageContent:%s ", messageType, pushMessage));
                    return;
                }
                StringBuffer alarmInfo = new StringBuffer();
                // The point time is in seconds and is multiplied by 1000 for getHMS; type 3 is
                // labelled cloud and type 4 local.
                alarmInfo.append("您于").append(CommonUtil.getHMS(alarmPushInfo.getCurrentPoint().getLocTime() * 1000L))
                        .append(alarmPushInfo.getMonitoredAction() == MonitoredAction.enter ? "进入" : "离开")
                        .append(messageType == 0x03 ? "云端" : "本地").append("围栏：").append(alarmPushInfo.getFenceName());
                // 报警推送信息
                if (Build.VERSION.SDK_INT > 16) {
                    Notification.Builder alarmBuilder = new Notification.Builder(app).setContentTitle("百度鹰眼报警推送").setContentText(alarmInfo.toString()).setSmallIcon(R.mipmap.app_ic_launcher)
                            .setWhen(System.currentTimeMillis());
                    // 安卓o以上需通知渠道，用轨迹服务的 "trace"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        alarmBuilder.setChannelId("trace");
                    }
                    Notification notification = alarmBuilder.build();
                    // Uses the manager fetched in init.
                    notificationManager.notify(notifyId++, notification);
                }
            }

            @Override
            public void onInitBOSCallback(int i, String s) {
                LogUtils.e(String.format("onInitBOSCallback, errorNo:%d, message:%s ", i, s));
            }

            @Override
            public void onBindServiceCallback(int i, String s) {

            }

            @Override
            public void onTraceDataUploadCallBack(int i, String s, int i1, int i2) {

            }
        };

        // 设置自定义回调接口
        mClient.setOnCustomAttributeListener(new OnCustomAttributeListener() {
            // Joins the tracked order ids with commas into shipNo, e.g. [A, B] gives A,B; an empty
            // list returns an empty map. Each call also posts 1 to homeCheckTrack and reports type
            // 4.
            @Override
            public Map<String, String> onTrackAttributeCallback() {
                Map<String, String> map = new HashMap<>();
                if (!orderId.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < orderId.size(); i++) {
                        sb.append(orderId.get(i));
                        if (i != orderId.size() - 1) {
                            sb.append(",");
                        }
                    }
                    map.put("shipNo", sb.toString());
                }
                LiveDataBus.get().with("homeCheckTrack").postValue("1");//首页定位状态更改
                if (onLogInter != null) {
                    onLogInter.onReceive(4);
                }
                LogUtils.e(map);
                return map;
            }

            // Builds the same result as the no-argument overload; the location time is only
            // printed.
            @Override
            public Map<String, String> onTrackAttributeCallback(long l) {
                System.out.println("onTrackAttributeCallback, locTime : " + l);
                Map<String, String> map = new HashMap<>();
                if (!orderId.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < orderId.size(); i++) {
                        sb.append(orderId.get(i));
                        if (i != orderId.size() - 1) {
                            sb.append(",");
                        }
                    }
                    map.put("shipNo", sb.toString());
                }
                LiveDataBus.get().with("homeCheckTrack").postValue("1");//首页定位状态更改
                if (onLogInter != null) {
                    onLogInter.onReceive(4);
                }
                LogUtils.e(map);
                return map;
            }
        });
    }

    /**
     * The flag makes repeated calls no-ops, and the wake lock and TrackReceiver are created once
     * and reused across later starts; powerManager comes from init.
     */
    private void registerReceiver() {
        if (isRegisterReceiver) {
            return;
        }
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "track upload");
        }
        if (trackReceiver == null) {
            trackReceiver = new TrackReceiver(wakeLock);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("com.baidu.trace.action.GPS_STATUS");
        // Screen off, screen on, user present and the SDK GPS status action are all delivered to
        // TrackReceiver, which holds the wake lock.
        app.registerReceiver(trackReceiver, filter);
        isRegisterReceiver = true;
    }

    //取消电源注册
    private void unregisterPowerReceiver() {
        // Called from onStopTraceCallback; the flag keeps a second stop from unregistering twice.
        if (!isRegisterReceiver) {
            return;
        }
        if (trackReceiver != null) {
            app.unregisterReceiver(trackReceiver);
        }
        isRegisterReceiver = false;
    }

    /**
     * Picks the corrected latest point only when the network is available and both preference keys
     * exist and are true; otherwise it asks the client for a raw real-time location. Reading
     * preferences instead of the fields means the choice follows the values the callbacks
     * persisted.
     */
    private void getCurrentLocation(OnEntityListener entityListener, OnTrackListener trackListener) {

        // 网络连接正常，开启服务及采集，则查询纠偏后实时位置；否则进行实时定位
        if (mClient == null) {
            return;
        }
        // 判断是否开启轨迹服务
        if (NetUtil.isNetworkAvailable(app)
                && trackConf.contains("is_trace_started") && trackConf.contains("is_gather_started")
                && trackConf.getBoolean("is_trace_started", false) && trackConf.getBoolean("is_gather_started", false)) {
            // 创建Request对象
            LatestPointRequest request = new LatestPointRequest(getTag(), serviceId, entityName);
            // Denoising with a radius threshold of 100 is applied to the latest-point result.
            ProcessOption processOption = new ProcessOption();
            processOption.setNeedDenoise(true);
            processOption.setRadiusThreshold(100);
            request.setProcessOption(processOption);
            // 查询实时位置
            mClient.queryLatestPoint(request, trackListener);
        } else {
            mClient.queryRealTimeLoc(locRequest, entityListener);

        }
    }


    private AtomicInteger mSequenceGenerator = new AtomicInteger();

    /**
     * 获取请求标识
     *
     * @return 返回请求标识
     */
    public int getTag() {
        // Starts at 1 and rises by one per call, giving each latest-point request a distinct tag.
        return mSequenceGenerator.incrementAndGet();
    }

    /**
     * 查询历史轨迹
     */
    public void queryTraceResult(OnTrackListener queryHistoryTrack, int page, long startTime, long endTime) {
        // Takes times in milliseconds and sends them in seconds, with the window capped at 24
        // hours: start 0 and end 100,000,000 give end 86,399,999 ms, sent as 86399 s. Results go
        // to the given listener, tagged 1001, with up to 5000 points per page.
        OnTrackListener trackListener = queryHistoryTrack;
        // Sets the protocol on the shared client, not on this request.
        mClient.setProtocolType(ProtocolType.HTTPS);

        LogUtils.e(startTime, endTime);

        long queryEndTime = endTime;
        // 24 * 3600 * 1000 is 86,400,000, which fits in int, so the constant does not overflow
        // before it is widened to long.
        if (queryEndTime - startTime > 24 * 3600 * 1000) { // 查询时长最多24小时
            queryEndTime = startTime + 24 * 3600 * 1000 - 1;
        }

        HistoryTrackRequest historyQueryRequest = new HistoryTrackRequest();

        // newProcessOption：设置纠偏选项
        ProcessOption newProcessOption = new ProcessOption();
        // 设置交通方式为驾车，并绑路
        newProcessOption.setTransportMode(TransportMode.driving);
        newProcessOption.setNeedMapMatch(true);
        historyQueryRequest.setProcessOption(newProcessOption);
        // 设置里程填充方式为驾车
        historyQueryRequest.setSupplementMode(SupplementMode.driving);

        // 设置结果排序规则
        historyQueryRequest.setSortType(SortType.asc);

        // 设置返回的坐标系类型
        historyQueryRequest.setCoordTypeOutput(CoordType.bd09ll);
        // 返回纠偏后轨迹
        historyQueryRequest.setProcessed(true);
        // 请求tag标识
        historyQueryRequest.setTag(1001);
        // 开始时间（秒）
        historyQueryRequest.setStartTime(startTime / 1000);
        // 结束时间（秒）
        historyQueryRequest.setEndTime(queryEndTime / 1000);
        // 页码
        historyQueryRequest.setPageIndex(page);
        // 轨迹服务ID
        historyQueryRequest.setServiceId(serviceId);
        // 终端名称
        historyQueryRequest.setEntityName(entityName);
        //每一页的条数
        historyQueryRequest.setPageSize(5000);
        // 查询历史轨迹
        mClient.queryHistoryTrack(historyQueryRequest, trackListener);
    }

    /**
     * 监听Home键和最近任务键
     */
    private BroadcastReceiver mHomeAndLockReceiver = new BroadcastReceiver() {
        // Only the reason extra tells home from recent apps; both show the same toast, and only
        // while gathering is on.
        String SYSTEM_DIALOG_REASON_KEY = "reason";
        String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        String MESSAGE = " 根据相关法律法规规定，切换到后台后，若无必要可不必收集用户信息。";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // Home键
                if (TextUtils.equals(reason, SYSTEM_DIALOG_REASON_HOME_KEY)) {
                    if (isGatherStarted) {
                        ToastUtils.showShort(MESSAGE);
                    }
                } else if (TextUtils.equals(reason, SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                    // 长按Home键或者activity切换键
                    if (isGatherStarted) {
                        ToastUtils.showShort(MESSAGE);
                    }
                }
            }
        }
    };

    public void setOnLogInter(OnLogInter onLogInter) {
        this.onLogInter = onLogInter;
    }

    /**
     * Type codes: 1 first order added, 2 last order removed, 3 all orders cleared, 4 attribute
     * callback fired.
     */
    public interface OnLogInter {
        void onReceive(int type);
    }

    public void onDestroy(){
        // Stops polling and the home-key receiver; the trace service and TrackReceiver are left to
        // the trace stop path.
        app.unregisterReceiver(mHomeAndLockReceiver);
        stopRealTimeLoc();
    }

}
