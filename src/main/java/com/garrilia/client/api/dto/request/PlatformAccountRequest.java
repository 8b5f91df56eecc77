/*
 * Holds a platform account and password sent as a request body; each must be at most 255
 * characters when validated, and null passes.
 */
package com.garrilia.client.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.Size;

/**
 * @Description 平台账号请求参数
 */
@Data
public class PlatformAccountRequest {

    @Size(max = 255)
    @ApiModelProperty(value = "平台账号")
    private String account;

    @Size(max = 255)
    @ApiModelProperty(value = "平台密码")
    private String password;
}
