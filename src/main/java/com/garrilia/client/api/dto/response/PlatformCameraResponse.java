/*
 * Response entry for one platform camera: name, type code, channel, identifiers, protocol, import
 * flag and a total.
 */
package com.garrilia.client.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class PlatformCameraResponse {

    @ApiModelProperty("相机名称")
    private String cameraName;

    @ApiModelProperty("相机类型（1：NVR，2：DVR，3：IPC）")
    private String cameraType;

    @ApiModelProperty("通道号")
    private Integer channelNo;

    @ApiModelProperty("相机唯一标识")
    private String unicode;

    @ApiModelProperty("设备序列号")
    private String devCode;

    @ApiModelProperty("协议")
    private String agreement;

    /**
     * Primitive boolean, so it defaults to false, cannot be null, and Lombok names its getter
     * isImportStatus.
     */
    @ApiModelProperty("是否已经导入系统")
    private boolean importStatus;

    @ApiModelProperty("总数")
    private Integer total;


}
