/*
 * Request body for creating a scheduled task, or updating one when id is set. Every field except
 * id must be non-null under validation, and Lombok @Data generates the accessors.
 */
package com.garrilia.client.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @Description 定时任务新增参数
 */
@Data
public class ScheduledTaskAddRequest {

    /**
     * Nullable and unvalidated, so this class does not enforce the id that the description
     * requires for updates.
     */
    @ApiModelProperty(value = "定时任务id，如果修改则id为必填")
    private Long id;

    @NotBlank
    @NotNull(message = "任务名称不能为空")
    @ApiModelProperty(value = "任务名称", required = true)
    private String jobName;

    @NotNull(message = "任务类名不能为空")
    @ApiModelProperty(value = "任务名称", required = true)
    private String jobClassName;

    /**
     * Per the notes, 0 enables the task and -1 does not; no constraint limits it to those two
     * values.
     */
    @NotNull(message = "任务状态不能为空")
    @ApiModelProperty(value = "任务状态", required = true, notes = "0为开启，-1为不开启")
    private Integer status;

    @NotNull(message = "任务分组不能为空")
    @ApiModelProperty(value = "任务分组", required = true)
    private String jobGroup;

    /**
     * This is only checked for null; the cron syntax itself is not validated here.
     */
    @NotNull(message = "cron表达式不能为空")
    @ApiModelProperty(value = "cron表达式", required = true)
    private String cronExpression;

}
