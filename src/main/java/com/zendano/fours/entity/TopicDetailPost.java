/*
 * Holds a single topic id string, set either through the one-argument constructor or through setId
 * after the empty constructor.
 */
package com.zendano.fours.entity;

public class TopicDetailPost {

    @Override
    public String toString() {
        return "TopicDetailPost{" +
                "id='" + id + '\'' +
                '}';
    }

    private String id;
    public TopicDetailPost(String id){
        this.id=id;
    }
    public TopicDetailPost(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
