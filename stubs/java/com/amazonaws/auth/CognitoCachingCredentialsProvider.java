// Part of the AWS stand-in (hosted Cognito sign-in, see AmazonS3Client): the local bucket asks for
// no credentials, so nothing is kept.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
    }
}
