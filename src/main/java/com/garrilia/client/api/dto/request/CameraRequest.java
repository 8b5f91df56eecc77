/*
 * Request body carrying a camera's type, stream, network and login settings. Lombok @Data
 * generates its accessors, equals, hashCode and toString. Where validation is applied, the
 * javax.validation annotations cap most string fields at 255 characters and keep the control port
 * within 0 to 65535.
 */
package com.garrilia.client.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * @Description 相机请求参数
 */
@Data
public class CameraRequest {

    /**
     * Kept as an unconstrained String, so codes other than the listed 1 to 3 are not rejected
     * here.
     */
    @ApiModelProperty(value = "相机类型（1：NVR，2：DVR，3：IPC）")
    private String cameraType;

    @Size(max = 255)
    @ApiModelProperty(value = "萤石相机序列号")
    private String devSerial;

    @Size(max = 255)
    @ApiModelProperty(value = "萤石相机验证码")
    private String devCode;

    @Size(max = 255)
    @ApiModelProperty(value = "萤石相机直播视频流")
    private String rtmpAddress;

    @Size(max = 255)
    @ApiModelProperty(value = "ip地址")
    private String ip;

    @Max(value = 65535)
    @Min(value = 0)
    @ApiModelProperty(value = "控制端口")
    private Integer controlPort;

    /**
     * Unlike controlPort, this is a String limited only by length, with no numeric range check.
     */
    @Size(max = 255)
    @ApiModelProperty(value = "视频端口")
    private String videoPort;

    @Size(max = 255)
    @ApiModelProperty(value = "协议")
    private String agreement;

    @Size(max = 255)
    @ApiModelProperty(value = "通道名称")
    private String channelName;

    @Size(max = 255)
    @ApiModelProperty(value = "用户名")
    private String cameraUsername;

    @Size(max = 255)
    @ApiModelProperty(value = "密码")
    private String cameraPassword;

    /**
     * nvr, rtspAddress and platformId carry no constraints, so they pass validation at any length
     * or when null.
     */
    @ApiModelProperty(value = "nvr编号")
    private String nvr;

    private String rtspAddress;

    private Long platformId;
}
