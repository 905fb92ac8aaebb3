/*
 * Serializable product record passed between screens as an Intent extra. Every field except the
 * sold flag and the comments list is fixed at construction. The comments list starts empty and is
 * handed out as is, so callers add to it directly; the detail screen does this when a comment is
 * posted.
 */
package com.fhm.domain.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product on sale, with its owner and the comments it has received.
 */
public class Product implements Serializable {

    private final String id;
    private final String title;
    /**
     * Price and currency are kept as separate strings; the detail screen joins them through a
     * formatted string resource.
     */
    private final String price;
    private final String currency;
    private final String category;
    private final String description;
    private final String translatedDescription;
    private final String ownerName;
    private final boolean ownerVerified;
    private final String ownerEmail;
    private final String ownerPhone;
    /**
     * True when the product belongs to the current user; the detail screen then shows only the
     * mark-as-sold button and hides the contact buttons.
     */
    private final boolean own;
    private final int likes;
    private final int views;
    /**
     * Not a constructor argument: every new product starts with no comments, and getComments
     * returns this same mutable list.
     */
    private final List<String> comments = new ArrayList<>();
    /**
     * The only scalar field that can change after construction, through setSold; it starts false.
     */
    private boolean sold;

    public Product(String id, String title, String price, String currency, String category, String description,
                   String translatedDescription, String ownerName, boolean ownerVerified, String ownerEmail,
                   String ownerPhone, boolean own, int likes, int views) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.currency = currency;
        this.category = category;
        this.description = description;
        this.translatedDescription = translatedDescription;
        this.ownerName = ownerName;
        this.ownerVerified = ownerVerified;
        this.ownerEmail = ownerEmail;
        this.ownerPhone = ownerPhone;
        this.own = own;
        this.likes = likes;
        this.views = views;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getTranslatedDescription() {
        return translatedDescription;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public boolean isOwnerVerified() {
        return ownerVerified;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public boolean isOwn() {
        return own;
    }

    public int getLikes() {
        return likes;
    }

    public int getViews() {
        return views;
    }

    public List<String> getComments() {
        return comments;
    }

    public boolean isSold() {
        return sold;
    }

    public void setSold(boolean sold) {
        this.sold = sold;
    }
}
