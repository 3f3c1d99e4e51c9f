/*
 * Holds one album picture as two strings, its position and its image URL. Both are null after the
 * no-argument constructor, and toString prints both.
 */
package com.zendano.fours.adapter.entity;

public class AlbumImage {
    /**
     * The position is kept as a String, so any numeric order must be parsed from it.
     */
    private String indexPos;    //图片位置
    private String imagesUrl;   //图片url地址

    public AlbumImage() {}
    public AlbumImage(String indexPos, String imagesUrl) {
        this.indexPos = indexPos;
        this.imagesUrl = imagesUrl;
    }

    public void setIndexPos(String indexPos) {
        this.indexPos = indexPos;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getIndexPos() {
        return indexPos;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    @Override
    public String toString() {
        return "AlbumImage{" +
                "indexPos='" + indexPos + '\'' +
                ", imagesUrl='" + imagesUrl + '\'' +
                '}';
    }
}
