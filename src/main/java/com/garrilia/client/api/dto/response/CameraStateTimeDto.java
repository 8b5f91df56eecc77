/*
 * Holds a camera's latest capture, text push and stream push times as plain strings.
 */
package com.garrilia.client.api.dto.response;

import lombok.Data;

@Data
public class CameraStateTimeDto {

    /**
     * 上次抓拍时间
     */
    private String lastCaptureTime;

    /**
     * 最近一次文字推送时间
     */
    private String sendMessageTime;

    /**
     * 最近一次数据流推送时间
     */
    private String pushFlowTime;

}
