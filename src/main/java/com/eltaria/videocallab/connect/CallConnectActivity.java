/*
 * Plays a video from the VIDEO intent extra while showing a live camera preview in a SurfaceView,
 * and a button hides or shows that preview. Two asynchronous events must both happen before the
 * preview can start: the camera opening and the surface becoming ready. Each posts a message to a
 * main-thread handler, and handleMessage configures the capture session only when both are done
 * and no session has been requested yet. onStart checks the camera permission and opens the
 * camera, and onStop closes the session and device. On a playback error it shows a disconnect
 * dialog and asks the server for another video for this device and the TYPE extra, then plays it
 * after six seconds; a failed request or a missing body finishes the activity.
 */
package com.eltaria.videocallab.connect;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.eltaria.videocallab.APIService;
import com.eltaria.videocallab.AppPreferance;
import com.eltaria.videocallab.Constants;
import com.eltaria.videocallab.R;
import com.eltaria.videocallab.call.CallModel;
import com.eltaria.videocallab.databinding.CallConnectBinding;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CallConnectActivity extends AppCompatActivity implements SurfaceHolder.Callback, Handler.Callback {

    public CallConnectBinding binding;
    public static final String TAG = "CamTest";
    public String[] mCameraIDsList;
    public CameraManager mCameraManager;
    public CameraCaptureSession mCaptureSession;
    public CameraDevice mCameraDevice;
    public SurfaceHolder mSurfaceHolder;
    /**
     * Set by surfaceChanged and cleared by surfaceDestroyed, so a camera that opens before the
     * surface is ready waits for it.
     */
    public boolean mSurfaceCreated = false;
    /**
     * Set once configureCamera has asked for a session, and cleared when the session is torn down
     * in onStop or by the toggle; handleMessage checks it so repeated ready messages do not create
     * a second session.
     */
    public boolean mIsCameraConfigured = false;
    /**
     * The holder's surface; it is the session's only output and also the target of the repeating
     * preview request.
     */
    private Surface mCameraSurface = null;
    public CameraDevice.StateCallback mCameraStateCB;
    /**
     * handleMessage treats both codes the same: each one only triggers a fresh check of camera,
     * surface and configuration state.
     */
    private static final int MSG_CAMERA_OPENED = 1;
    private static final int MSG_SURFACE_READY = 2;
    private Handler mHandler;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1242;
    public Context context;
    /**
     * The disconnect dialog built by the playback error listener; onResponse dismisses it if it is
     * still showing.
     */
    public AlertDialog alert11;
    /**
     * Whether the preview should be on; the toggle reads it to choose between closing the camera
     * and reopening it.
     */
    public boolean isVisible = false;
    /**
     * Becomes true once the permission is found granted or the camera opens; while it is false, a
     * toggle tap runs the permission check instead.
     */
    public boolean isPermision = false;

    public String video = "";
    /**
     * Sent with each request for a next video in nextVideo.
     */
    public String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CallConnectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        video = getIntent().getStringExtra("VIDEO");
        type = getIntent().getStringExtra("TYPE");

        // Created on the main thread, so messages from the camera and surface callbacks are
        // handled one at a time on that thread.
        mHandler = new Handler(this);
        mSurfaceHolder = binding.mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);

        mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // The ID list is read once here; if this throws, the list stays null and cameraId
            // throws whenever a camera open is attempted.
            mCameraIDsList = mCameraManager.getCameraIdList();
            for (String id : mCameraIDsList)
                Log.v(TAG, "CameraID: " + id);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }


        // onOpened does not configure the session itself, because the surface may not be ready
        // yet; it stores the device and posts a message so handleMessage decides.
        mCameraStateCB = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice camera) {
                isVisible = true;
                mCameraDevice = camera;
                isPermision = true;
                mHandler.sendEmptyMessage(MSG_CAMERA_OPENED);
            }

            @Override
            public void onDisconnected(@NonNull CameraDevice camera) {
            }

            @Override
            public void onError(@NonNull CameraDevice camera, int error) {
            }
        };


        // The end-call button acts the same as the back button.
        binding.ivReciver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPermision) {
                    if (isVisible) {
                        binding.ivVideo.setImageResource(R.mipmap.ic_video);
                        isVisible = false;

                        // The repeating request is stopped before the session is closed, and the
                        // cleared flag lets handleMessage configure a new session after the camera
                        // reopens.
                        try {
                            if (null != mCaptureSession) {
                                mCaptureSession.stopRepeating();
                                mCaptureSession.close();
                                mCaptureSession = null;
                            }
                            mIsCameraConfigured = false;
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } finally {
                            // This runs even when stopping the session threw, so the device is
                            // always released; the null device then blocks handleMessage until
                            // onOpened sets a new one.
                            if (null != mCameraDevice) {
                                mCameraDevice.close();
                                mCameraDevice = null;
                                mCaptureSession = null;
                            }
                        }

                        binding.mSurfaceView.setVisibility(View.GONE);
                    } else {
                        // Making the SurfaceView visible again recreates its surface, which leads
                        // to surfaceChanged and MSG_SURFACE_READY; onOpened posts
                        // MSG_CAMERA_OPENED, and whichever message arrives second starts the
                        // preview.
                        isVisible = true;
                        binding.mSurfaceView.setVisibility(View.VISIBLE);
                        try {
                            binding.ivVideo.setImageResource(R.mipmap.ic_video_hide);
                            // This Handler is created on the main thread, so mCameraStateCB runs
                            // there.
                            mCameraManager.openCamera(cameraId(), mCameraStateCB, new Handler());
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    isPermision();
                }
            }
        });

        // Playback starts at once and does not wait for the camera.
        playvideo(video);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // The grant is read again from the permission state rather than from grantResults;
                // if it is denied nothing happens, and isPermision stays false so the next toggle
                // tap checks again.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    try {
                        isVisible = true;
                        isPermision = true;
                        binding.ivVideo.setImageResource(R.mipmap.ic_video_hide);
                        mCameraManager.openCamera(cameraId(), mCameraStateCB, new Handler());
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }

                }
                return;
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so a camera closed by onStop is reopened when the screen
        // returns.
        isPermision();
    }

    public void isPermision() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Only ask when no rationale has to be shown first
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                Toast.makeText(getApplicationContext(), "request permission", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                isVisible = true;
                isPermision = true;
                // A preview hidden before the screen stopped shows again with the reopened
                // camera.
                binding.mSurfaceView.setVisibility(View.VISIBLE);
                mCameraManager.openCamera(cameraId(), mCameraStateCB, new Handler());
                binding.ivVideo.setImageResource(R.mipmap.ic_video_hide);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * The second ID from getCameraIdList, or the only one on a device with a single camera. With
     * no camera, or a list that failed to load, it throws as an unavailable camera does.
     */
    private String cameraId() throws CameraAccessException {
        if (mCameraIDsList == null || mCameraIDsList.length == 0) {
            throw new CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera");
        }
        // Worked example: with IDs "0", "1" and "2" the index is min(1, 2) = 1, giving "1"; with
        // only "0" it is min(1, 0) = 0, giving "0".
        return mCameraIDsList[Math.min(1, mCameraIDsList.length - 1)];
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same teardown as the toggle, but isVisible and the button icon are left alone; onStart
        // sets both again when it reopens the camera.
        try {
            if (null != mCaptureSession) {
                mCaptureSession.stopRepeating();
                mCaptureSession.close();
                mCaptureSession = null;
            }
            mIsCameraConfigured = false;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            if (null != mCameraDevice) {
                mCameraDevice.close();
                mCameraDevice = null;
                mCaptureSession = null;
            }
        }
    }

    /**
     * Also called from onResponse to play the next video, and each call attaches the same
     * completion behaviour again.
     */
    public void playvideo(String video_parth) {
        binding.videoview.setVideoPath(video_parth);
        binding.videoview.start();
        binding.videoview.setOnErrorListener(mOnErrorListener);
        binding.videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The activity finishes only if the player has really stopped when completion is
                // reported.
                if (mediaPlayer.isPlaying() == false) {
                    finish();
                }
            }
        });
    }

    /**
     * Returning true tells the VideoView the error is handled, so it shows no error dialog of its
     * own; this listener's dialog and the request for a new video take its place.
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            AlertDialog.Builder alert33 = new AlertDialog.Builder(context);
            alert33.setMessage("User is Disconnected. Please wait some time.");
            alert33.setCancelable(true);
            alert33.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            // Shown until onResponse dismisses it.
            alert11 = alert33.create();
            alert11.show();
            nextVideo();
            return true;
        }
    };

    public void nextVideo() {
        // With no network it only shows an alert; no request is made, there is no retry, and the
        // activity stays open.
        if (isNetworkConnected()) {
            AppPreferance preference = new AppPreferance(context);
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            httpClient.addInterceptor(logging);

            HostnameVerifier verifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            };
            httpClient.hostnameVerifier(verifier);

            httpClient.build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(Constants.BASE_URL);
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            builder.addConverterFactory(converterFactory);

            Retrofit retrofit = builder.build();
            APIService apiService = retrofit.create(APIService.class);
            String phone_id = "";
            // The device's Android ID identifies it to the server and is passed as the first
            // argument of the video request.
            phone_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            ArrayMap<String, Object> jsonParams = new ArrayMap<>();
            jsonParams.put("uniqid", phone_id);
            jsonParams.put("type", type);
            MediaType mediaType = null;
            try {
                mediaType = MediaType.get("application/json; charset=utf-8");
            } catch (IllegalArgumentException e) {
            }
            RequestBody.create(mediaType, new JSONObject(jsonParams).toString());

            Call<CallModel> call = apiService.video(phone_id, type);
            // enqueue runs the request in the background, and Retrofit delivers onResponse and
            // onFailure on the main thread on Android, so the UI calls inside them are allowed.
            call.enqueue(new Callback<CallModel>() {
                @Override
                public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                    try {
                        final CallModel model = response.body();
                        // Read here, so an error status (no body) finishes like a failure.
                        final String next = model.video;
                        if (alert11.isShowing()) {
                            alert11.dismiss();
                        }
                        // After a 6000 ms delay the loading animation is hidden and the returned
                        // video path is played in the same VideoView.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.animationView.setVisibility(View.GONE);
                                playvideo(next);
                            }
                        }, 6000);


                    } catch (Exception e) {
                        // Any exception in onResponse, including a missing body, hides the
                        // animation and ends the activity.
                        binding.animationView.setVisibility(View.GONE);
                        e.printStackTrace();
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<CallModel> call, Throwable t) {
                    // A network error or a response that cannot be converted also hides the
                    // animation and ends the activity.
                    Log.e(TAG, "onFailure: ", t);
                    binding.animationView.setVisibility(View.GONE);
                    finish();
                }

            });


        } else {
            AlertDialog.Builder alert33 = new AlertDialog.Builder(context);
            alert33.setMessage("Please enable your Internet connection !");
            alert33.setCancelable(true);
            alert33.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alert33.create().show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // offline.
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }


    private void configureCamera() {

        // The preview surface is the session's only output; CaptureSessionListener starts the
        // preview stream once the session is configured.
        List<Surface> outputSurfaces = new ArrayList<Surface>();
        outputSurfaces.add(mCameraSurface);

        try {
            // A null handler means the session callbacks run on this thread's looper, which here
            // is the main thread.
            mCameraDevice.createCaptureSession(outputSurfaces,
                    new CaptureSessionListener(), null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        // The flag is set as soon as the session is requested, before onConfigured runs, so a
        // message that arrives in between does not start a second session.
        mIsCameraConfigured = true;
    }


    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Codes other than the two ready messages are consumed and ignored.
        switch (msg.what) {
            case MSG_CAMERA_OPENED:
            case MSG_SURFACE_READY:
                break;
            default:
                return true;
        }

        // Trace: if the camera opens first, MSG_CAMERA_OPENED returns here because the surface is
        // not ready; later surfaceChanged sets the flag and posts MSG_SURFACE_READY, which passes
        // all three checks and configures.
        if (!mSurfaceCreated || null == mCameraDevice || mIsCameraConfigured) {
            return true;
        }
        configureCamera();

        return true;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // The surface is stored but not yet marked ready; readiness waits for surfaceChanged,
        // which follows surfaceCreated.
        mCameraSurface = surfaceHolder.getSurface();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        mCameraSurface = surfaceHolder.getSurface();

        mSurfaceCreated = true;
        // surfaceChanged can run again on size changes; mIsCameraConfigured keeps those extra
        // messages from reconfiguring the camera.
        mHandler.sendEmptyMessage(MSG_SURFACE_READY);
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        // Only the flag is cleared here; the session and device are closed by onStop or the
        // toggle.
        mSurfaceCreated = false;
    }

    /**
     * Private constructor: only configureCamera creates instances, one for each session request.
     */
    public class CaptureSessionListener extends CameraCaptureSession.StateCallback {

        private CaptureSessionListener() {
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
            Log.d(TAG, "CaptureSessionConfigure onConfigured");
            // Stored so that onStop and the toggle can stop and close this session.
            mCaptureSession = cameraCaptureSession;

            CaptureRequest.Builder previewRequestBuilder = null;
            try {
                // A repeating TEMPLATE_PREVIEW request targeting the preview surface streams
                // frames until stopRepeating is called.
                previewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                previewRequestBuilder.addTarget(mCameraSurface);
                mCaptureSession.setRepeatingRequest(previewRequestBuilder.build(), null, null);
            } catch (CameraAccessException e) {
                Log.d(TAG, "setting up preview failed");
                e.printStackTrace();
            }
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
            // The failure is only logged; mIsCameraConfigured stays true, so no new session is
            // attempted until a teardown clears it.
            Log.d(TAG, "CaptureSessionConfigure failed");
        }

    }

}
