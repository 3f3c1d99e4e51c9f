package com.zendano.fours.adapter.entity;

/**
 * One news item: tag, title, summary, detail page and picture. The setters return this, so the
 * item is built in one chain.
 */
public class NewInfo {
    private String tag;        //标签
    private String title;      //标题
    private String summary;    //摘要
    private String detailUrl;  //详情地址
    private String imageUrl;   //图片地址

    public NewInfo(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public NewInfo setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public NewInfo setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public NewInfo setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public String toString() {
        return "NewInfo{" +
                "tag='" + tag + '\'' +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
