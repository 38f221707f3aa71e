/*
 * Holds one heart-rate measurement as a Realm-persisted object that can also be sent between
 * Android components in a Parcel. The Parcel constructor and writeToParcel form a pair: the
 * constructor reads fields back in exactly the order writeToParcel writes them. The seven booleans
 * travel as single bytes. Parcel data carries no field names, so adding, removing or reordering a
 * field in one method without the other silently shifts values into the wrong fields. CREATOR is
 * the hook the platform uses to rebuild instances from a Parcel.
 */
package com.lanridor.xk0r.h8vo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class RateResult extends RealmObject implements Parcelable {

    public long timestamp;
    public int bpm;
    public int minBpm;
    public int maxBpm;
    public int avgBpm;
    public int duration;
    public int level;
    public String measuredAt;
    public String note;
    public boolean alarmOn;
    public boolean synced;
    public boolean uploaded;
    public boolean deleted;
    public boolean favorite;
    public boolean shared;
    public boolean locked;

    /**
     * Realm needs a public no-argument constructor to create instances of this class.
     */
    public RateResult() {
    }

    /**
     * Reads through the setters in the same order as writeToParcel: one long, six ints, two
     * strings, then seven bytes.
     */
    public RateResult(Parcel in) {
        setTimestamp(in.readLong());
        setBpm(in.readInt());
        setMinBpm(in.readInt());
        setMaxBpm(in.readInt());
        setAvgBpm(in.readInt());
        setDuration(in.readInt());
        setLevel(in.readInt());
        setMeasuredAt(in.readString());
        setNote(in.readString());
        // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1.
        setAlarmOn(in.readByte() != 0);
        setSynced(in.readByte() != 0);
        setUploaded(in.readByte() != 0);
        setDeleted(in.readByte() != 0);
        setFavorite(in.readByte() != 0);
        setShared(in.readByte() != 0);
        setLocked(in.readByte() != 0);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<RateResult> CREATOR = new Creator<RateResult>() {
        @Override
        public RateResult createFromParcel(Parcel in) {
            return new RateResult(in);
        }

        @Override
        public RateResult[] newArray(int size) {
            return new RateResult[size];
        }
    };

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getMeasuredAt() {
        return measuredAt;
    }

    public void setMeasuredAt(String measuredAt) {
        this.measuredAt = measuredAt;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public int getAvgBpm() {
        return avgBpm;
    }

    public void setAvgBpm(int avgBpm) {
        this.avgBpm = avgBpm;
    }

    public int getMinBpm() {
        return minBpm;
    }

    public void setMinBpm(int minBpm) {
        this.minBpm = minBpm;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxBpm() {
        return maxBpm;
    }

    public void setMaxBpm(int maxBpm) {
        this.maxBpm = maxBpm;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isAlarmOn() {
        return alarmOn;
    }

    public void setAlarmOn(boolean alarmOn) {
        this.alarmOn = alarmOn;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay identical to the read order in the Parcel constructor.
        dest.writeLong(getTimestamp());
        dest.writeInt(getBpm());
        dest.writeInt(getMinBpm());
        dest.writeInt(getMaxBpm());
        dest.writeInt(getAvgBpm());
        dest.writeInt(getDuration());
        dest.writeInt(getLevel());
        // writeString accepts null and readString returns it as null, so a missing measuredAt or
        // note survives the round trip.
        dest.writeString(getMeasuredAt());
        dest.writeString(getNote());
        // Each flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isAlarmOn() ? 1 : 0));
        dest.writeByte((byte) (isSynced() ? 1 : 0));
        dest.writeByte((byte) (isUploaded() ? 1 : 0));
        dest.writeByte((byte) (isDeleted() ? 1 : 0));
        dest.writeByte((byte) (isFavorite() ? 1 : 0));
        dest.writeByte((byte) (isShared() ? 1 : 0));
        dest.writeByte((byte) (isLocked() ? 1 : 0));
    }
}
