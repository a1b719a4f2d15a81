// Part of the AWS stand-in (see AmazonS3Client): the regions the app names.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1, AP_NORTHEAST_1
}
