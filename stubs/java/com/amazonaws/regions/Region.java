// Part of the AWS stand-in (see AmazonS3Client): a region.
package com.amazonaws.regions;

public class Region {
    public final Regions regions;

    private Region(Regions regions) {
        this.regions = regions;
    }

    public static Region getRegion(Regions regions) {
        return new Region(regions);
    }
}
