package com.fenlelia.icenterteacher.global;

import java.util.Random;

/**
 * App-wide settings.
 */
public class AppConfig {

    /**
     * Base address of the school's API server, ending in "/": every RetrofitHelper service and the
     * OSS upload endpoint use it. Set with the system property "api.base"; runs and tests point it
     * at the stand-in server on this machine.
     */
    public static String BASE_URL = System.getProperty("api.base", "http://127.0.0.1:8080/");

    /**
     * Title sent with the video upload and play-auth requests: one random number per run.
     */
    public static final String ANDROID_RANDOM_NUM = String.valueOf(100000 + new Random().nextInt(900000));
}
