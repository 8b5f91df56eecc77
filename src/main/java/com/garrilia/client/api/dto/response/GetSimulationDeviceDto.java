/*
 * Describes one simulated camera channel: name, channel number, three status bytes and stream
 * addresses for RTSP, RTMP and a sub stream.
 */
package com.garrilia.client.api.dto.response;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class GetSimulationDeviceDto {

    /**
     * 相机名称
     */
    private String name;

    /**
     * 通道号
     */
    private Integer channel;

    /**
     * 相机录像状态（录像,未录像）
     */
    private Byte byRecordStatic;

    /**
     * 相机信号状态（正常,信号丢失）
     */
    private Byte bySignalStatic;

    /**
     * 设备硬盘数据（正常,异常）
     */
    private Byte byHardwareStatic;

    /**
     * RTSP链接地址
     */
    private String rtspAddress;

    /**
     * RTMP链接地址
     */
    private String rtmpAddress;

    /**
     * 子码流地址
     */
    private String subAddress;
}
