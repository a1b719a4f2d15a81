// Part of the AWS stand-in (see AmazonS3Client): a region.
package com.amazonaws.regions;

public class Region {
    private Region() {
    }

    public static Region getRegion(Regions regions) {
        return new Region();
    }
}
