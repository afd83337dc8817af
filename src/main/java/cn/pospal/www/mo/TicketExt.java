/*
 * Empty type; DeviceIniter.handleTicketExt takes it as a parameter.
 */
package cn.pospal.www.mo;

public class TicketExt {
}
