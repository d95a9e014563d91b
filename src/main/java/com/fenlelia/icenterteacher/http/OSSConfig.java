/*
 * Creates a credential provider that signs each upload request locally with a key id and secret.
 * Both are read once, when the provider is built, so a property changed later affects only
 * providers built afterwards.
 */
package com.fenlelia.icenterteacher.http;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

/**
 * Credentials of the OSS uploads: each request is signed with the access key pair set by the
 * system properties "oss.key.id" and "oss.key.secret".
 */
public class OSSConfig {

    public static OSSCredentialProvider newCustomSignerCredentialProvider() {
        final String keyId = System.getProperty("oss.key.id", "");
        final String keySecret = System.getProperty("oss.key.secret", "");
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OSSUtils.sign(keyId, keySecret, content);
            }
        };
    }
}
